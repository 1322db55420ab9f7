/*
 * Gives the two chat session kinds, private and group, the integer codes 0 and 1, read through
 * type or getType.
 */
package com.zenranex.restart.greendao.dbdao.table;

/**
 * Kind of a chat session. type is the conversation type of the IM messages and the value stored
 * in SESSION_TYPE.
 */
public enum SessionType {
    Private(0),
    Group(1);

    public int type;

    SessionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
