/*
 * Checked exception signalling that a response carried no body data.
 */
package com.core.retrofit.exception;

/**
 * 类的描述：  没有Body数据
 */
public final class HttpNoDataBodyException extends Exception {

    public HttpNoDataBodyException(String errerStr) {
        super(errerStr);
    }
}
