/*
 * Holds a group id, type and message, taken by the constructor in that order.
 */
package com.component.model.evenbus;

public class UpdateNotice {
    public String groupId;
    public int type;
    public String msg;

    public UpdateNotice(String groupId, int type, String msg) {
        this.groupId = groupId;
        this.type = type;
        this.msg = msg;
    }
}
