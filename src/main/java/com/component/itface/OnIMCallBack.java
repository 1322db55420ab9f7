/*
 * Listener receiving a message count, the message content text and a type.
 */
package com.component.itface;

public interface OnIMCallBack {
    void onIMCallBack(int msgCount, String msgContent, int msgType);

}
