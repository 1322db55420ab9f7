/*
 * Holds a single int status supplied to the only constructor.
 */
package com.component.model.evenbus;

public class ImLoginStatus {

    public int status;

    public ImLoginStatus(int status) {
        this.status = status;
    }
}
