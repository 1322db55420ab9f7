/*
 * Message kinds with the int codes that MessageTypeConverter stores; the codes are sparse, so
 * lookups compare type rather than ordinal.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum MessageType {
    Text(1),
    Voice(2),
    IMG(3),
    Location(4),
    GAME(12),
    GROUP(104),
    //同意
    ACCEPTED(90),
    //拒绝
    REJECTED(91),
    //申请
    GROUPAPPLY(110);
    public int type;
    MessageType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
