/*
 * Callback delivering three values of independently chosen types in one call.
 */
package com.component.itface;

public interface CallBackT3<T1,T2,T3> {
    void callBack(T1 result,T2 ts,T3 lt);
}
