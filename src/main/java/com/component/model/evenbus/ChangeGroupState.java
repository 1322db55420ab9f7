/*
 * Pairs an int type with a group id and a message string; the single constructor sets all three
 * public fields in that order.
 */
package com.component.model.evenbus;

public class ChangeGroupState {
    public int type;
    public String groupId;
    public String msg;

    public ChangeGroupState(int type, String groupId, String msg) {
        this.type = type;
        this.groupId = groupId;
        this.msg = msg;
    }
}
