/*
 * Carries a topic plus either a bare session id or a ChatMessage whose sessionId is copied out; in
 * both constructors topic comes last.
 */
package com.component.model.evenbus;

import com.zenranex.restart.greendao.dbdao.table.ChatMessage;

public class MessageNotification {

    public String topic;
    public String sessionId;//消息细节页聊天消息
    public ChatMessage message;

    public MessageNotification(String sessionId, String topic) {
        this.sessionId = sessionId;
        this.topic = topic;
    }


    /**
     * Dereferences message to copy its sessionId, so passing null throws a NullPointerException.
     */
    public MessageNotification(ChatMessage message, String topic) {
        this.message = message;
        this.sessionId = message.sessionId;
        this.topic = topic;
    }


}
