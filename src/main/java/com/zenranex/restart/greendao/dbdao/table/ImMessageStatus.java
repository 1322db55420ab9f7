/*
 * Two message states, NORMAL and DELETE, each holding its int code, 0 or 1.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum  ImMessageStatus {
    NORMAL(0),DELETE(1);

    public int status = 0;
    ImMessageStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
