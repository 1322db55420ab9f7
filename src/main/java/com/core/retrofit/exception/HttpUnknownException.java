/*
 * HttpException subtype for an unclassified error, passing code and messages through.
 */
package com.core.retrofit.exception;

/**
 * 类的描述：  未知错误
 */
public final class HttpUnknownException extends HttpException {
    public HttpUnknownException(int pCode, String pMsg, String pToastMsg) {
        super(pCode, pMsg, pToastMsg);
    }
}
