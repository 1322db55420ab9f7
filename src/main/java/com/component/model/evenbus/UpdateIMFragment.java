/*
 * Pairs an int type with a message string, both supplied to the constructor.
 */
package com.component.model.evenbus;

public class UpdateIMFragment {
    public int type;
    public String msg;

    public UpdateIMFragment(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
