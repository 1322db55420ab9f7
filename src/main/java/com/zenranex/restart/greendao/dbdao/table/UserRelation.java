/*
 * Relation codes stored as integers, each constant carrying its code in type; ANONYMOUS is the
 * converter's fallback for unknown codes.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum UserRelation {
    ANONYMOUS(-11),
    APPLYFOR(0),
    ACCEPTED(1),
    REJECTED(2),
    DELETE(3),
    @Deprecated
    INVITE(4),
    BYREJECTED(5);
    public int type;

    UserRelation(int type) {
        this.type = type;
    }
}
