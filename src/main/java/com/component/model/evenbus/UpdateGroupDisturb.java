/*
 * Carries a group id, an int type and a message, all set by the single constructor with the group
 * id first.
 */
package com.component.model.evenbus;

public class UpdateGroupDisturb {
    public String groupId;
    public int type;
    public String msg;

    public UpdateGroupDisturb(String groupId, int type, String msg) {
        this.groupId = groupId;
        this.type = type;
        this.msg = msg;
    }
}
