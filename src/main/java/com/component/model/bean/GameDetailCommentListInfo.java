/*
 * Serializable record for one comment, holding nick and user names, head URLs, content, ids and
 * state. Unlike GameChatInfo, it keeps createTime and updateTime as Strings and every numeric
 * field as a primitive int, so unset numbers read 0 rather than null.
 */
package com.component.model.bean;

import java.io.Serializable;

public class GameDetailCommentListInfo implements Serializable {
    private String nick;
    /**
     * isMe, mapId, id and state are primitive ints. An unset field reads 0, and no setter can take
     * null.
     */
    private int isMe;
    /**
     * createTime and updateTime are stored as the text given, with no parsing or format check.
     */
    private String createTime;
    private String headUrl;
    private int mapId;
    private String updateTime;
    private int id;
    private int state;
    private String userCode;
    private String content;
    /**
     * userNick and userHeadUrl sit beside nick and headUrl as separate fields; no method copies
     * one pair into the other, so each must be set on its own.
     */
    private String userNick;
    private String userHeadUrl;

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick() {
        return nick;
    }

    public int getIsMe() {
        return isMe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getMapId() {
        return mapId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getContent() {
        return content;
    }

    /**
     * Formats all twelve fields. createTime and updateTime are quoted because they are Strings,
     * while the int fields are printed bare.
     */
    @Override
    public String toString() {
        return "GameDetailCommentListInfo{" +
                "nick='" + nick + '\'' +
                ", isMe=" + isMe +
                ", createTime='" + createTime + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", mapId=" + mapId +
                ", updateTime='" + updateTime + '\'' +
                ", id=" + id +
                ", state=" + state +
                ", userCode='" + userCode + '\'' +
                ", content='" + content + '\'' +
                ", userNick='" + userNick + '\'' +
                ", userHeadUrl='" + userHeadUrl + '\'' +
                '}';
    }
}
