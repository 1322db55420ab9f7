/*
 * Listener receiving a string, two boolean flags and an int store status.
 */
package com.component.itface;

public interface KeySoftCallBack {
    //key,speech,store_status,publish
    void onKeySoftCallBack(String s, boolean b, int store_status, boolean isShow);
}
