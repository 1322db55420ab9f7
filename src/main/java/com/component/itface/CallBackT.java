/*
 * Callback carrying one result whose type comes from the type argument.
 */
package com.component.itface;

public interface CallBackT<T> {
    void callBack(T result);
}
