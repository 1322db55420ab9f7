/*
 * Carries a type code that stays 0 when the no-argument constructor is used.
 */
package com.component.model.evenbus;

public class LoginOut {
    public int type = 0;

    public LoginOut() {
    }

    public LoginOut(int type) {
        this.type = type;
    }

}
