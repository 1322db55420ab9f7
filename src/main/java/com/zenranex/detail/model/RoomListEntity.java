/*
 * One room with its member accounts; getAccountList returns a new empty list when accountList is
 * null.
 */
package com.zenranex.detail.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomListEntity implements Serializable {
    public String roomId;
    public String maxNum;
    public String curNum;
    public List<AccountListEntity> accountList;

    public List<AccountListEntity> getAccountList() {
        return accountList == null ? new ArrayList<>() : accountList;
    }

    /**
     * isFriend is a String here, unlike the boolean in PlayersEntity.
     */
    public static class AccountListEntity {
        public String openId;
        public String headBackground;
        public String cover;
        public String isFriend;
    }
}
