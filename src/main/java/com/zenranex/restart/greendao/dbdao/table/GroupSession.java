/*
 * Plain holder for one group chat's stored details, read and written by GroupSessionDao. The DAO
 * reads and assigns the public fields directly rather than going through the accessors. id stays
 * null until the DAO inserts the row and copies the new row id back.
 */
package com.zenranex.restart.greendao.dbdao.table;

/**
 * What is known about one group chat ("group_session_table"), keyed like its chat session:
 * "<own user code>_<group id>".
 */
public class GroupSession {
    public Long id;
    public String sessionId;
    public String groupName;
    public String groupIcon;
    public String adminId;
    /**
     * The three int fields are stored in NOT NULL columns, so an object built with the empty
     * constructor saves them as 0.
     */
    public int groupUserCount;
    public String groupNotice;
    public int groupChatState;
    public int joinState;
    /**
     * Kept as text, not a number; the DAO stores and returns it unchanged.
     */
    public String updateTime;

    public GroupSession() {
    }

    /**
     * Parameter order is the column order in which GroupSessionDao.readEntity passes values.
     * Reordering parameters of the same type would silently swap fields.
     */
    public GroupSession(Long id, String sessionId, String groupName, String groupIcon, String adminId,
                        int groupUserCount, String groupNotice, int groupChatState, int joinState, String updateTime) {
        this.id = id;
        this.sessionId = sessionId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.adminId = adminId;
        this.groupUserCount = groupUserCount;
        this.groupNotice = groupNotice;
        this.groupChatState = groupChatState;
        this.joinState = joinState;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing id changes which row a later update or delete through the DAO targets.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * sessionId is UNIQUE in the table, so setting it to a value another row already holds makes
     * the next write of this object fail.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public int getGroupUserCount() {
        return groupUserCount;
    }

    public void setGroupUserCount(int groupUserCount) {
        this.groupUserCount = groupUserCount;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public int getGroupChatState() {
        return groupChatState;
    }

    public void setGroupChatState(int groupChatState) {
        this.groupChatState = groupChatState;
    }

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves out groupIcon, groupNotice and groupChatState.
     */
    @Override
    public String toString() {
        return "GroupSession{" +
                "id=" + id +
                ", sessionId='" + sessionId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", adminId='" + adminId + '\'' +
                ", groupUserCount=" + groupUserCount +
                ", joinState=" + joinState +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
