/*
 * Status codes 0, 13 and 14, held in type and stored through MessageTypeStatusConverter.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum MessageTypeStatusCode {
    DEFAULT(0),
    APPLYFORAGREE(13),
    APPLYFOR(14);
    public int type;
    MessageTypeStatusCode(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
