/*
 * Serializable page of reply data. list carries ChatReplyItemInfo entries, and total and pageCount
 * carry counts supplied by whoever fills the object; nothing here derives them from list or checks
 * them against list.size(). The nested ListEntity describes a single reply with user, mention,
 * like, comment and timing fields. list is typed to ChatReplyItemInfo, so ListEntity objects
 * cannot be stored in it.
 */
package com.component.model.bean;

import java.io.Serializable;
import java.util.List;

public class ChatReplyInfo implements Serializable{
    /**
     * Null until setList is called. getList returns the same reference it was given, so caller and
     * object share one mutable list.
     */
    private List<ChatReplyItemInfo> list;
    /**
     * total and pageCount are plain ints with no link to list; an object that was never filled
     * reports 0 for both.
     */
    private int total;
    private int pageCount;

    public List<ChatReplyItemInfo> getList() {
        return list;
    }

    public void setList(List<ChatReplyItemInfo> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotal() {
        return total;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Inner, non-static class, so each instance must be created through an enclosing
     * ChatReplyInfo, as outer.new ListEntity(), and keeps a reference to it. Serializing one also
     * writes that outer object, which is itself Serializable.
     */
    public class ListEntity implements Serializable{
        /**
         * isLike and isMe are ints rather than booleans; this class puts no limit on their values,
         * and both default to 0.
         */
        private int isLike;
        /**
         * atUserNick and atUserCode stay null unless set; neither setter checks its input.
         */
        private String atUserNick;
        /**
         * updateTime and createTime are longs whose unit this class does not fix; both read 0 when
         * never set.
         */
        private long updateTime;
        private String userHeadUrl;
        private String atUserCode;
        /**
         * parentId, mapId and id are primitive ints, so an unset value reads 0 and cannot be told
         * apart from a real 0.
         */
        private int parentId;
        private String userCode;
        private String content;
        private int likeNum;
        private int commentNum;
        private int isMe;
        private String userNick;
        private long createTime;
        private String userGender;
        private int mapId;
        private int id;

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setAtUserNick(String atUserNick) {
            this.atUserNick = atUserNick;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public void setAtUserCode(String atUserCode) {
            this.atUserCode = atUserCode;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setIsMe(int isMe) {
            this.isMe = isMe;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUserGender(String userGender) {
            this.userGender = userGender;
        }

        public void setMapId(int mapId) {
            this.mapId = mapId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsLike() {
            return isLike;
        }

        public String getAtUserNick() {
            return atUserNick;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public String getAtUserCode() {
            return atUserCode;
        }

        public int getParentId() {
            return parentId;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getContent() {
            return content;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getIsMe() {
            return isMe;
        }

        public String getUserNick() {
            return userNick;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getUserGender() {
            return userGender;
        }

        public int getMapId() {
            return mapId;
        }

        public int getId() {
            return id;
        }
    }
}
