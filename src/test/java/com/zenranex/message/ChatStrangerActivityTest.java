/*
 * Tests the screen that lists non-friend sessions. Each test connects to IM, stores an outgoing
 * message to user 10004 with ChatHelper.createSendMessage, opens the screen, and waits in
 * waitForTheRow until the row shows. Tapping the row must start ChatNewActivity with the
 * stranger's user code. A long press opens a popup whose txt_item2 entry deletes the session, and
 * the deletion must survive later returns to the screen.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.message.adapter.StrangerMessageAdapter;
import com.zenranex.message.chat.ChatHelper;
import com.zenranex.message.chat.ChatStrangerActivity;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.message.model.StrangerMessage;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.UserTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A conversation with someone who is not a friend (player4) is listed among the strangers' sessions, with
 * the name that the app asks the IM server for (UPUI), after a pull to refresh; tapping it opens the chat.
 */
public class ChatStrangerActivityTest extends MessageBackendTest {

    @Test
    public void listsTheStrangersSession() throws Exception {
        connectIm();
        // Sending first creates the session that the screen lists for 10004.
        ChatHelper.createSendMessage("10004", "hello stranger", 0);

        ChatStrangerActivity activity = Robolectric.buildActivity(ChatStrangerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatStrangerActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_transpond_friend);
        StrangerMessageAdapter adapter = waitForTheRow(activity, list);
        StrangerMessage row = (StrangerMessage) adapter.getData().get(0);
        assertEquals("10004", row.getUserId());
        assertEquals("hello stranger", row.getContent());
        assertEquals("Player Four", row.getName());

        // The tap needs a view holder, which exists only because waitForTheRow laid the list out.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatNewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10004", chat.getStringExtra("userCode"));
    }

    /** The user opens a stranger's chat, comes back, deletes the session, and later comes back to the screen. */
    @Test
    public void aSessionDeletedAfterItsChatWasOpenedStaysGone() throws Exception {
        connectIm();
        ChatHelper.createSendMessage("10004", "hello stranger", 0);
        ActivityController<ChatStrangerActivity> screen = Robolectric.buildActivity(ChatStrangerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatStrangerActivity.class)).setup();
        ChatStrangerActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_transpond_friend);
        StrangerMessageAdapter adapter = waitForTheRow(activity, list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the screen through a full restart cycle, as when the user comes back from the
        // opened chat, before deleting.
        screen.pause().stop().restart().start().resume();

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_item2).performClick();
        // A second return must not bring the deleted session back: after this cycle the adapter
        // must be empty.
        screen.pause().stop().restart().start().resume();
        assertEquals(0, adapter.getItemCount());
    }

    /** Waits until the stranger's row shows in the laid-out list, and gives the list's adapter. */
    private static StrangerMessageAdapter waitForTheRow(ChatStrangerActivity activity, RecyclerView list) throws Exception {
        StrangerMessageAdapter adapter = (StrangerMessageAdapter) list.getAdapter();
        // The screen asks the IM server for the unknown player's profile (UPUI); a pull to refresh shows the row
        // once it is stored, if the first fill came before the answer.
        waitFor(() -> UserTable.getInstance().queryUser("10004") != null && !UserTable.getInstance().queryUser("10004").nick.isEmpty());
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_fresh_stranger);
        // The first load's late UPUI callback can still be filling the list: pull again, as the user would, until it shows.
        long[] nextPull = {0};
        waitFor(() -> {
            // Pulls only while the count is not one, and ends only at exactly one row, so zero
            // rows and duplicate rows both keep it waiting.
            if (adapter.getItemCount() != 1 && System.currentTimeMillis() > nextPull[0]) {
                activity.onRefresh(refresh);
                nextPull[0] = System.currentTimeMillis() + 1000;
            }
            return adapter.getItemCount() == 1;
        });
        // Unspecified measure specs and a fixed 1080 x 1920 layout make the list bind its rows, so
        // callers can find the view holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return adapter;
    }
}
