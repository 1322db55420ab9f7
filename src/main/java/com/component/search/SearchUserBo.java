/*
 * Response body of a user search: one page of SearchUser entries plus paging counts. Being
 * transient keeps showState out of serializers that honour the modifier, so a parsed entry starts
 * at NORMAL.
 */
package com.component.search;

import com.component.widget.BaseAddFriendView;
import com.core.retrofit.HttpEntity;

import java.util.List;

/**
 * One page of users found by nick name.
 */
public class SearchUserBo extends HttpEntity {
    public List<SearchUser> list;
    public int pageCount;
    public int total;

    public static class SearchUser {
        public String userCode;
        public String nick;
        public String headUrl;
        public String headBackground;
        /** The add-friend button's state for this user (kept on the client only). */
        public transient BaseAddFriendView.ShowState showState = BaseAddFriendView.ShowState.NORMAL;
    }
}
