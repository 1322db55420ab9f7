/*
 * Checked exception signalling that no type was available for the data.
 */
package com.core.retrofit.exception;

/**
 * 类的描述：  没有Data数据的Type
 */
public final class HttpNoDataTypeException extends Exception {

    public HttpNoDataTypeException(String errerStr) {
        super(errerStr);
    }
}
