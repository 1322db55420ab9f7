/*
 * Callback delivering two values of independently chosen types in one call.
 */
package com.component.itface;

public interface CallBackT2<T1,T2> {
    void callBack(T1 result,T2 ts);
}
