/*
 * Send states stored as the strings "0", "1" and "2", which MessageSendStatusConverter maps.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum MessageSendStatus {
    SUCCESS("0"),
    FAILURE("1"),
    SENDING("2");

    public String status = "0";
    MessageSendStatus(String status) {
        this.status = status;
    }
}
