/*
 * Holds an int type, which remains 0 unless given to the constructor.
 */
package com.component.model.evenbus;

public class LoginSuccess {
    public int type = 0;

    public LoginSuccess() {
    }

    public LoginSuccess(int type) {
        this.type = type;
    }
}
