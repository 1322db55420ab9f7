/*
 * HttpException subtype that reports a successful request with code and messages.
 */
package com.core.retrofit.exception;

/**
 * 类的描述：  请求成功
 */
public class HttpRequestSuccess extends HttpException {
    public HttpRequestSuccess(int pCode, String pMsg, String pToastMsg) {
        super(pCode, pMsg, pToastMsg);
    }
}
