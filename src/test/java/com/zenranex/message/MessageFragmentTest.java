/*
 * Covers the Messages tab's chat side. The first test connects player1, waits until the sync has
 * stored two friends and an unread message from player2, then opens the tab laid out as a phone.
 * It checks that the entries sit above the friend list and that the list fills the rest of the
 * screen, that only player2's row carries the unread mark, and that tapping that row starts the
 * chat with 10002. The second test has player2 send two game invites as player1 comes online, and
 * looks for both popups among the windows on screen.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.mqtt.util.MqttConfig;
import com.component.util.StringUtil;
import com.zenranex.message.adapter.FriendAdapter;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import standin.backend.AppHosts;

/**
 * The chat tab: friends from the IM sync with the unread mark of the waiting message, the unread notice counts
 * from the server, a friend's row opening the chat, and a friend's game invites popping up over it.
 */
public class MessageFragmentTest extends MessageBackendTest {

    @Test
    public void chatTabShowsFriendsUnreadAndCounts() throws Exception {
        // The IM server tells a newly connected client of its friends (FN); the app then fetches them (FP).
        connectIm();
        // The unread count is read for the session made from player1's IM id and "10002", so the
        // row's unread mark has data to show.
        waitFor(() -> UserTable.getInstance().getFriends().size() == 2
                && ChatMessageTable.getInstance().getUnReadMsg(StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10002")) > 0);

        FragmentContainerActivity activity = messagesTab();
        RecyclerView friends = activity.findViewById(R.id.friendListRv);
        TextView comments = activity.findViewById(R.id.commentCountTv);
        // The comment count becomes visible only when the server's counts have arrived; the layout
        // checks below run after that.
        waitFor(() -> comments.getVisibility() == View.VISIBLE);
        View screen = activity.findViewById(android.R.id.content);
        // The screen is laid out at a phone's size so that heights and positions can be compared.
        AppHosts.layOutPhone(screen);
        // The entries and the tabs come first, each with room to be read; the friends list takes the rest of the screen.
        for (int entry : new int[]{R.id.addFriendIv, R.id.friendApplyRl, R.id.strangerRl, R.id.systemNoticeRl,
                R.id.tabFriendTv, R.id.tabGroupTv, R.id.tabCommentTv}) {
            View shown = activity.findViewById(entry);
            // Each entry must have some height and must end above the top of the friend list, so
            // nothing overlaps the list.
            assertTrue(shown.getHeight() > 0 && shown.getBottom() <= friends.getTop());
        }
        // The list's bottom equals its parent's height, meaning it reaches the bottom of its
        // container.
        assertEquals(((View) friends.getParent()).getHeight(), friends.getBottom());
        FriendAdapter adapter = (FriendAdapter) friends.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The order of the friends is not fixed, so the row holding 10002 is found as 0 or 1, and
        // the other row is 1 - row.
        int row = adapter.getData().get(0).userId.equals("10002") ? 0 : 1;
        View unreadRow = friends.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(View.VISIBLE, unreadRow.findViewById(R.id.firendUnreadState).getVisibility());
        assertEquals(View.GONE, friends.findViewHolderForAdapterPosition(1 - row).itemView
                .findViewById(R.id.firendUnreadState).getVisibility());
        // Looks for layout text such as "Tag" and "Fiend right" left in the row; an empty list
        // means the row shows only real data.
        ArrayList<View> idWords = new ArrayList<>();
        unreadRow.findViewsWithText(idWords, "Tag", View.FIND_VIEWS_WITH_TEXT);
        unreadRow.findViewsWithText(idWords, "Fiend right", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(List.of(), idWords);
        // player2's unread message is a friend's: the strangers' entry counts none, as the strangers' screen lists none.
        assertEquals(View.GONE, activity.findViewById(R.id.strangerCountTv).getVisibility());

        // The same row that carries the unread mark is the one tapped, so the chat it starts must
        // be for 10002.
        unreadRow.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10002", started.getStringExtra("userCode"));
    }

    /**
     * Two game invites that player2 sends as player1 comes online pop up over the Messages tab, player2 not yet
     * known to the app (the nick is asked for, UPUI, as the popups open).
     */
    @Test
    public void gameInvitesFromAPlayerNotYetKnownPopUp() throws Exception {
        // Player2 connects before player1, so its invites reach the server ahead of player1's
        // sync.
        MqttClient player2 = otherPlayer("10002", new LinkedBlockingQueue<>());
        // The tab is opened before connecting, so it is already listening when the invites arrive.
        messagesTab();
        connectIm();
        for (String game : List.of("Castle Run", "Sky Race")) {
            // The invite JSON is escaped so that it sits as a string inside the content field of
            // the outer JSON.
            String invite = "{\\\"mapId\\\":\\\"3001\\\",\\\"mapName\\\":\\\"" + game + "\\\",\\\"thumb\\\":\\\"\\\"}";
            player2.publish("MS", ("{\"conversation\":{\"type\":0,\"target\":\"10001\",\"line\":0},"
                    + "\"content\":{\"type\":12,\"content\":\"" + invite + "\",\"persistFlag\":3}}").getBytes(StandardCharsets.UTF_8), 1, false);
        }
        player2.disconnect();
        // Both popups must be on screen at the same time; one replacing the other would fail the
        // wait.
        waitFor(() -> invitedTo("Castle Run") && invitedTo("Sky Race"));
    }

    /** Whether a game invitation popup for the game is on screen. */
    private static boolean invitedTo(String game) {
        // WindowManagerGlobal is reached by reflection because its mViews list holds every
        // window's root view, popups included.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                MessageFragmentTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // The list is copied before the loop so the walk does not run over the live list held by
        // the window manager.
        for (View view : new ArrayList<View>(ReflectionHelpers.getField(global, "mViews"))) {
            // A view counts only if it has the invite layout, is actually shown and its text ends
            // with the game's name, so each game is told apart from the other.
            if (view.findViewById(R.id.rl_invite_game) != null && view.isShown()
                    && ((TextView) view.findViewById(R.id.txt_content)).getText().toString().endsWith(game)) {
                return true;
            }
        }
        return false;
    }
}
