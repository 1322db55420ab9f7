/*
 * Generic HTTP entity whose data payload type is set by the type argument.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class CommonHttpEntity<T> extends HttpEntity {
    public T data;

}
