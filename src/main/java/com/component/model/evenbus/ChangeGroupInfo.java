/*
 * Holds an int type and a message string, both set by the single constructor.
 */
package com.component.model.evenbus;

public class ChangeGroupInfo {
    public int type;
    public String msg;

    public ChangeGroupInfo(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
