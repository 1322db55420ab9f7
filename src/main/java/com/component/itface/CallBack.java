/*
 * Single callback with no arguments, for notifying a listener without passing data.
 */
package com.component.itface;

public interface CallBack {
    void callBack();
}
