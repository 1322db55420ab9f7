/*
 * Callback pair: one method takes a typed result, the other an untyped Object.
 */
package com.component.itface;

public interface CallBackTT<T1> {
    void callBack(T1 result);
    void callBack2(Object result);
}
