/*
 * IOException subtype signalling no network connection, holding only a message.
 */
package com.core.retrofit.exception;

import java.io.IOException;

/**
 * 类的描述：  没有联网
 */
public final class HttpNoWorkException extends IOException {

    public HttpNoWorkException(String errorStr) {
        super(errorStr);
    }
}
