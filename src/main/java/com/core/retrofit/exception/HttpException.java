/*
 * Base checked exception that carries a numeric code, a detail message and a separate message for
 * showing to the user.
 */
package com.core.retrofit.exception;

public abstract class HttpException extends Exception {
    private int code;
    private String msg;
    private String toastMsg;

    public HttpException(Throwable pThrowable, int pCode, String pMsg, String pToastMsg) {
        super(pThrowable);
        code = pCode;
        msg = pMsg;
        toastMsg = pToastMsg;
    }

    public HttpException(int pCode, String pMsg, String pToastMsg) {
        super(pMsg);
        code = pCode;
        msg = pMsg;
        toastMsg = pToastMsg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    /**
     * Changes only the msg field; getMessage() keeps the value it got at construction.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
