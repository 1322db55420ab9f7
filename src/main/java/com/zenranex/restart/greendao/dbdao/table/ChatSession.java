/*
 * Plain holder for one chat session row, read and written through ChatSessionDao and
 * ChatSessionTable. Its fields are public and can also be reached through the getters and setters.
 */
package com.zenranex.restart.greendao.dbdao.table;

/**
 * One conversation in the chat list ("chat_session_table"): the other side, the last message and
 * the flags of the session. disturbing is "1" when do-not-disturb is on, unreadCount is kept as
 * text and hideState holds ImMessageStatus.status.
 */
public class ChatSession {
    /**
     * Null until the session is first stored; ChatSessionTable.updateChatSession uses a null id to
     * choose insert over update.
     */
    public Long id;
    public String sessionId;
    public String userId;
    /**
     * msgTime is a primitive, so an unset time is 0, and such a session sorts after every session
     * with a positive time in ChatSessionTable's newest-first lists.
     */
    public long msgTime;
    public String lastMsgId;
    public String disturbing;
    public String title;
    public SessionType sessionType;
    public String unreadCount;
    /**
     * hideState is 0 when never set. getChatSessionBySessionType leaves out only rows whose value
     * equals ImMessageStatus.DELETE.status, so any other value stays listed there.
     */
    public int hideState;
    public String extra1;
    public String extra2;
    public String extra3;

    /**
     * Leaves every field null or zero; callers fill it in through the setters.
     */
    public ChatSession() {
    }

    /**
     * Arguments follow the field order. id may be null for a session that is not stored yet;
     * insertChatSession or updateChatSession then insert it and set the id.
     */
    public ChatSession(Long id, String sessionId, String userId, long msgTime, String lastMsgId, String disturbing,
                       String title, SessionType sessionType, String unreadCount, int hideState, String extra1,
                       String extra2, String extra3) {
        this.id = id;
        this.sessionId = sessionId;
        this.userId = userId;
        this.msgTime = msgTime;
        this.lastMsgId = lastMsgId;
        this.disturbing = disturbing;
        this.title = title;
        this.sessionType = sessionType;
        this.unreadCount = unreadCount;
        this.hideState = hideState;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getDisturbing() {
        return disturbing;
    }

    public void setDisturbing(String disturbing) {
        this.disturbing = disturbing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getHideState() {
        return hideState;
    }

    public void setHideState(int hideState) {
        this.hideState = hideState;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    /**
     * Covers the main fields but leaves out extra1 to extra3.
     */
    @Override
    public String toString() {
        return "ChatSession{" +
                "id=" + id +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", msgTime=" + msgTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", disturbing='" + disturbing + '\'' +
                ", title='" + title + '\'' +
                ", sessionType=" + sessionType +
                ", unreadCount='" + unreadCount + '\'' +
                ", hideState=" + hideState +
                '}';
    }
}
