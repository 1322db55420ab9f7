/*
 * Wraps a GroupMListMsg together with an int type; the constructor stores the message reference as
 * passed, without copying it or checking for null.
 */
package com.component.model.evenbus;

import com.component.mqtt.msg.GroupMListMsg;

public class GroupMemberListBus {
    public GroupMListMsg groupMListMsg;
    public int type;

    public GroupMemberListBus(GroupMListMsg groupMListMsg,int type) {
        this.groupMListMsg = groupMListMsg;
        this.type = type;
    }
}
