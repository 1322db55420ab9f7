/*
 * Send result codes, with keyCodeOf turning an error-code string into one of them.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum  SendResultStatus {

    ANONYMOUS(-11),
    BLACKED(2),
    BY_BLACKED(1),
    DEFAULT(0);
    public int status;
    SendResultStatus(int type){
        this.status = type;
    }

    public static SendResultStatus keyCodeOf(String appType){
        // The literal comes first, so a null appType fails all three checks and ends at DEFAULT,
        // as does any unlisted string.
        if ("ERROR_CODE_IN_BLACK_LIST".equals(appType)){
            return SendResultStatus.BY_BLACKED;
        }else if ("ERROR_CODE_TARGET_IN_BLACK_LIST".equals(appType)){
            return SendResultStatus.BLACKED;
        }else if ("ERROR_CODE_NOT_FRIENDS_MESSAGE".equals(appType)){
            return SendResultStatus.ANONYMOUS;
        }
        return SendResultStatus.DEFAULT;
    }
}
