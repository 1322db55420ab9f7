/*
 * HTTP entity whose ChatReplyInfo payload is private, so it is read and written only through the
 * getter and setter.
 */
package com.component.model;

import com.component.model.bean.ChatReplyInfo;
import com.core.retrofit.HttpEntity;

public class ChatReplyEnity extends HttpEntity {
    private ChatReplyInfo data;

    public ChatReplyInfo getData() {
        return data;
    }

    public void setData(ChatReplyInfo data) {
        this.data = data;
    }
}
