/*
 * Listener notified with a count together with a message type code.
 */
package com.component.itface;

public interface NewMessageCallBack {
    void onNewCallBack(int count, int msgType);
}
