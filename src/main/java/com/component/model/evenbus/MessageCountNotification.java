/*
 * Holds only a session id string given at construction.
 */
package com.component.model.evenbus;

public class MessageCountNotification {

    public String sessionId;//消息细节页聊天消息

    public MessageCountNotification(String sessionId) {
        this.sessionId = sessionId;
    }



}
