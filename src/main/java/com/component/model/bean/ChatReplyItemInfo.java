/*
 * Serializable so it can be passed between screens in a Bundle or Intent. Every field except
 * headBackground is private with only a getter and is filled by deserialisation. id and isMe are
 * Integer, so they can be null and need a check before they are unboxed.
 */
package com.component.model.bean;

import java.io.Serializable;

/**
 * One reply under a game comment: who wrote it, to whom (at*) and when.
 */
public class ChatReplyItemInfo implements Serializable {
    private Integer id;
    private Integer isMe;
    private long createTime;
    private String userCode;
    private String userNick;
    private String userHeadUrl;
    private String userHeadUrlDress;
    private String content;
    private String atUserCode;
    private String atUserNick;
    /**
     * headBackground is public and writable, unlike the other fields.
     */
    public String headBackground;

    public Integer getId() {
        return id;
    }

    public Integer getIsMe() {
        return isMe;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserHeadUrlDress() {
        return userHeadUrlDress;
    }

    public String getContent() {
        return content;
    }

    public String getAtUserCode() {
        return atUserCode;
    }

    public String getAtUserNick() {
        return atUserNick;
    }

    @Override
    public String toString() {
        // Prints only id, userCode, atUserCode and content, which is enough to tell replies apart
        // in logs.
        return "ChatReplyItemInfo{id=" + id + ", userCode='" + userCode + "', atUserCode='" + atUserCode
                + "', content='" + content + "'}";
    }
}
