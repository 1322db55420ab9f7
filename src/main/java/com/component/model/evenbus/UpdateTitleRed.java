/*
 * Holds type, redNum and msg; the constructor takes redNum second, between type and msg.
 */
package com.component.model.evenbus;

public class UpdateTitleRed {
    public int type;
    public String msg;
    public int redNum;

    public UpdateTitleRed(int type, int redNum, String msg) {
        this.type = type;
        this.redNum = redNum;
        this.msg = msg;
    }
}
