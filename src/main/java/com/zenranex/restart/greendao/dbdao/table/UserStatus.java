/*
 * Account status codes stored as integers, with valueOfType mapping a code back to its constant.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum UserStatus {
    NORMAL(0),
    DELETE(1),
    BLACK(2);
    public int type;

    UserStatus(int type) {
        this.type = type;
    }

    /**
     * Linear scan by code; an unmatched code such as 5 returns NORMAL rather than null.
     */
    public static UserStatus valueOfType(int type) {
        for (UserStatus userRelation : UserStatus.values()) {
            if (userRelation.type == type) {
                return userRelation;
            }
        }
        return NORMAL;
    }
}
