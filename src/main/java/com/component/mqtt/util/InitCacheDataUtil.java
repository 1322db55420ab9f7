/*
 * Process-wide IM state kept in plain statics that other classes read and write directly.
 * userCodes is rebuilt from the friend table by getFriendList. The two count methods work
 * differently: getTotalUnreadCount queries the database on every call, while getAllUnreadCount
 * only sums the three cached notice counters.
 */
package com.component.mqtt.util;

import android.text.TextUtils;

import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.ChatSession;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import java.util.List;

/**
 * IM values kept in memory while the user is logged in: unread counters and the friends' codes.
 */
public class InitCacheDataUtil {

    /** Unread comment and system notices, as the notice request last reported them. */
    public static int commentUnreadCount;
    public static int systemUnreadCount;
    /** Unread group join requests. */
    public static int groupUnreadCount;

    /** 0 normally; 1 while the user is refusing a friend request, so the next FHR is not applied. */
    public static int denialState;

    /** The user whose friend request is being looked at. */
    public static User user;

    /** The friends' user codes joined by commas, or null before they were loaded. */
    public static String userCodes;

    /** Called once the IM connection is up: loads what is cached from the database. */
    public static void init() {
        getFriendList();
    }

    /** Loads the friends from the database into userCodes. */
    public static void getFriendList() {
        List<User> friends = UserTable.getInstance().getFriends();
        StringBuilder codes = new StringBuilder();
        for (User friend : friends) {
            // Friends with no userId are skipped, so no empty entries or doubled commas appear.
            // Example: ids a, empty and b give "a,b".
            if (TextUtils.isEmpty(friend.userId)) {
                continue;
            }
            if (codes.length() > 0) {
                codes.append(",");
            }
            codes.append(friend.userId);
        }
        // With no friends, or none that has an id, userCodes becomes an empty string rather than
        // null.
        userCodes = codes.toString();
    }

    /** Unread chat messages of the sessions that are shown and not muted. */
    public static int getTotalUnreadCount() {
        int count = 0;
        for (ChatSession session : ChatSessionTable.getInstance().getChatSessionList()) {
            // Deleted sessions and sessions whose disturbing value is "1" add nothing. Every other
            // session adds its unread count from ChatMessageTable.
            if (session.hideState == ImMessageStatus.DELETE.status || "1".equals(session.disturbing)) {
                continue;
            }
            count += ChatMessageTable.getInstance().getUnReadMsg(session.sessionId);
        }
        return count;
    }

    /** The unread notices: comments, system notices and group join requests. */
    public static int getAllUnreadCount() {
        // Chat messages are not included here; getTotalUnreadCount counts those separately.
        return commentUnreadCount + systemUnreadCount + groupUnreadCount;
    }
}
