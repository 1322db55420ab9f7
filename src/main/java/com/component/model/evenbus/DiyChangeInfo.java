/*
 * Groups two int codes, togo_type and type_num, with a message string; the constructor assigns
 * each exactly as passed.
 */
package com.component.model.evenbus;

public class DiyChangeInfo {
    public int togo_type;
    public int type_num;
    public String msg;

    public DiyChangeInfo(int togo_type, int type_num, String msg) {
        this.togo_type = togo_type;
        this.type_num = type_num;
        this.msg = msg;
    }
}
