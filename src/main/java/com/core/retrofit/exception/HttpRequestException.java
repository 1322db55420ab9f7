/*
 * HttpException subtype for a failed request, passing code and messages through.
 */
package com.core.retrofit.exception;

/**
 * 类的描述：  请求错误
 */
public class HttpRequestException extends HttpException {
    public HttpRequestException(int pCode, String pMsg, String pToastMsg) {
        super(pCode, pMsg, pToastMsg);
    }
}
