/*
 * Two read states, each carrying its int value, 0 or 1, exposed through getStatus.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum IMReadStatus {

    NOT_READ(0),READ(1);

    public int status = 0;
    IMReadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
