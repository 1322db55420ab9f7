/*
 * Serializable record for one chat entry. It holds user fields (nick, userNick, userCode, head
 * URLs and their Dress variants), content, timestamps, like and comment counters, and a list of
 * ChatReplyItemInfo replies. Values pass in and out through setters and getters, except
 * headBackground, which is a public field with no accessor. toString prints every field, including
 * headBackground and commentList.
 */
package com.component.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GameChatInfo implements Serializable {
    private String nick;
    /**
     * isMe, id, state, likeNum, isLike and commentNum are Integer wrappers, so they stay null
     * until set. Unboxing one while it is null throws NullPointerException, as in int n =
     * getLikeNum().
     */
    private Integer isMe;
    /**
     * createTime and updateTime are primitive longs that read 0 when never set, unlike the Integer
     * fields, which read null.
     */
    private long createTime;
    private String headUrl;
    /**
     * mapId is a String here, while GameDetailCommentListInfo and RelatedMapListInfo keep mapId as
     * an int, so moving a value between them needs a conversion.
     */
    private String mapId;
    private long updateTime;
    private Integer id;
    private Integer state;
    private String userCode;
    private String content;
    private String userHeadUrl;
    /**
     * Public and without getter or setter, so code reads and writes it directly; toString still
     * prints it.
     */
    public String headBackground;
    private String userNick;
    private String userNickDress;
    private String userHeadUrlDress;
    private String userGender;
    private Integer likeNum;
    private Integer isLike;
    private Integer commentNum;

    /**
     * Typed as a concrete ArrayList in both getter and setter. The reference is stored and
     * returned as is, so edits made through either side change the same list.
     */
    private ArrayList<ChatReplyItemInfo> commentList;


    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public ArrayList<ChatReplyItemInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<ChatReplyItemInfo> commentList) {
        this.commentList = commentList;
    }

    public String getUserNickDress() {
        return userNickDress;
    }

    public void setUserNickDress(String userNickDress) {
        this.userNickDress = userNickDress;
    }

    public String getUserHeadUrlDress() {
        return userHeadUrlDress;
    }

    public void setUserHeadUrlDress(String userHeadUrlDress) {
        this.userHeadUrlDress = userHeadUrlDress;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setIsMe(Integer isMe) {
        this.isMe = isMe;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setState(Integer state) {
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

    public Integer getIsMe() {
        return isMe;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getState() {
        return state;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getContent() {
        return content;
    }

    /**
     * Builds a debug string with quotes around String fields and bare numbers. Null fields print
     * as null, and commentList prints through ArrayList.toString, which calls toString on each
     * ChatReplyItemInfo.
     */
    @Override
    public String toString() {
        return "GameChatInfo{" +
                "nick='" + nick + '\'' +
                ", isMe=" + isMe +
                ", createTime=" + createTime +
                ", headUrl='" + headUrl + '\'' +
                ", mapId='" + mapId + '\'' +
                ", updateTime=" + updateTime +
                ", id=" + id +
                ", state=" + state +
                ", userCode='" + userCode + '\'' +
                ", content='" + content + '\'' +
                ", userHeadUrl='" + userHeadUrl + '\'' +
                ", headBackground='" + headBackground + '\'' +
                ", userNick='" + userNick + '\'' +
                ", userNickDress='" + userNickDress + '\'' +
                ", userHeadUrlDress='" + userHeadUrlDress + '\'' +
                ", userGender='" + userGender + '\'' +
                ", likeNum=" + likeNum +
                ", isLike=" + isLike +
                ", commentNum=" + commentNum +
                ", commentList=" + commentList +
                '}';
    }
}
