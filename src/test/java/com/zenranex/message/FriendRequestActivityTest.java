/*
 * Covers friend requests, mostly driven from the IM sync that connectIm starts.
 * openTheWaitingRequest waits until player5's request is stored in both the user class table and
 * the user table. It then opens the request list, checks the reason and opens the request's
 * screen, which the agree and refuse tests act on. Another test has player4 send a second request
 * over MQTT before player1 connects, then checks that each request's screen shows its own text.
 * The last test seeds a refused user directly in the tables and asks again through the dialog.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.mqtt.util.InitCacheDataUtil;
import com.zenranex.message.chat.AddFriendStateActivity;
import com.zenranex.message.chat.FriendRequestActivity;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserClassTable;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The friend request that player5 left for player1 comes with the IM sync and shows in the friend requests
 * with its reason; opening it and agreeing answers over the broker (FHR), makes player5 a friend and opens
 * the chat with them; refusing it answers FHR with a refusal. A refused request can be made again (FAR).
 */
public class FriendRequestActivityTest extends MessageBackendTest {

    @Test
    public void agreesToAWaitingRequest() throws Exception {
        // Both answer tests start from the same screen, so each of them depends on the sync
        // bringing player5's request first.
        AddFriendStateActivity state = openTheWaitingRequest();
        state.findViewById(R.id.agreeBt).performClick();
        waitFor(() -> state.isFinishing());
        // getNextStartedActivity consumes the intent, so it is read exactly once, after the screen
        // has finished.
        Intent chat = shadowOf(state).getNextStartedActivity();
        assertEquals(ChatNewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10005", chat.getStringExtra("userCode"));
        // The relation is read straight from the table after finishing; the friend count below
        // needs a further server round trip and is waited for.
        assertEquals(UserRelation.ACCEPTED, UserTable.getInstance().queryUser("10005").relation);
        // The server's FN makes the app fetch the friend list again, now with player5.
        waitFor(() -> UserTable.getInstance().getFriends().size() == 3);
    }

    @Test
    public void refusesAWaitingRequest() throws Exception {
        AddFriendStateActivity state = openTheWaitingRequest();
        state.findViewById(R.id.denialBt).performClick();
        // The refusal is stored asynchronously, so the relation is polled; the status check that
        // follows runs only once the relation has changed.
        waitFor(() -> UserTable.getInstance().queryUser("10005").relation == UserRelation.BYREJECTED);
        // Besides the relation, the user class table's status for 10005 must read 91 after a
        // refusal.
        assertEquals(91, UserClassTable.getInstance().getUserByUserCode("10005").status);
    }

    /** Two requests, player5's waiting one and one that player4 makes: each one's screen shows the text sent with it. */
    @Test
    public void eachRequestsScreenShowsItsText() throws Exception {
        // The queue is never read; otherPlayer just needs somewhere to put what the server writes
        // to player4.
        MqttClient player4 = otherPlayer("10004", new LinkedBlockingQueue<>());
        // Player4 sends the request while player1 is offline, so it waits on the server and
        // arrives in the sync alongside player5's.
        player4.publish("FAR", "{\"targetUid\":\"10001\",\"reason\":\"Rematch?\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        player4.disconnect();
        // Connecting after player4 has disconnected means the sync is what delivers both requests,
        // not a live push.
        connectIm();
        waitFor(() -> UserClassTable.getInstance().getUserByUserCode("10004") != null
                && UserClassTable.getInstance().getUserByUserCode("10005") != null);
        // The list is reached through the Messages tab's entry, so the test checks the intent the
        // tab itself builds.
        FragmentContainerActivity tab = messagesTab();
        tab.findViewById(R.id.friendApplyRl).performClick();
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup().get();
        RecyclerView list = requests.findViewById(R.id.newFirendList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Set<String> shown = new HashSet<>();
        // Each row's tap starts a fresh screen, and getNextStartedActivity consumes that intent,
        // so every pass builds the screen for the row it just tapped.
        for (int row = 0; row < 2; row++) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            AddFriendStateActivity state = Robolectric.buildActivity(AddFriendStateActivity.class,
                    shadowOf(requests).getNextStartedActivity()).setup().get();
            // The reason list must be laid out before its first holder can be read.
            RecyclerView reasons = state.findViewById(R.id.reasonRecycler);
            reasons.measure(0, 0);
            reasons.layout(0, 0, 1080, 1920);
            shown.add(((TextView) reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reasonTv)).getText().toString());
        }
        String why = requests.getString(R.string.message_apply_why_text);
        // Both texts carry the message_apply_why_text prefix, and comparing sets lets the two rows
        // come in either order.
        assertEquals(Set.of(why + "Let's play together", why + "Rematch?"), shown);
    }

    /** After player4 refused player1's request, player1 asks again with a reason (FAR). */
    @Test
    public void appliesAgainAfterARefusal() throws Exception {
        connectIm();
        // searchUserOrCreate gives the existing row or a new one; the test then overwrites its
        // nick and relation so the screen sees a refused user.
        User refused = UserTable.getInstance().searchUserOrCreate("10004");
        refused.nick = "Player Four";
        refused.relation = UserRelation.REJECTED;
        UserTable.getInstance().insertUser(refused);
        // The intent carries only the isfirend flag, so the user to show is set on
        // InitCacheDataUtil.user before the screen is built.
        InitCacheDataUtil.user = refused;
        Bundle bundle = new Bundle();
        // The key is spelled "isfirend", as the screen reads it.
        bundle.putBoolean("isfirend", true);
        AddFriendStateActivity state = Robolectric.buildActivity(AddFriendStateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFriendStateActivity.class).putExtras(bundle)).setup().get();

        // For a refused user the agree button opens the reason dialog rather than answering a
        // request.
        state.findViewById(R.id.agreeBt).performClick();
        // The dialog is read right after the tap, so it must be shown synchronously by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.addFirendEdit)).setText("Rematch?");
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(() -> state.isFinishing());
        // After confirming, the user's relation becomes APPLYFOR once the screen has finished.
        assertEquals(UserRelation.APPLYFOR, UserTable.getInstance().queryUser("10004").relation);
    }

    /** The friend request that player5 left comes with the IM sync; its row opens the request screen. */
    private static AddFriendStateActivity openTheWaitingRequest() throws Exception {
        // The IM server tells a newly connected client of its pending requests (FRN); the app fetches them (FRP).
        connectIm();
        // All three parts must hold: the class table entry for the request, the user entry and its
        // fetched nick. The conditions are ordered so that queryUser is known to be non-null
        // before nick is read.
        waitFor(() -> UserClassTable.getInstance().getUserByUserCode("10005") != null
                && UserTable.getInstance().queryUser("10005") != null
                && !UserTable.getInstance().queryUser("10005").nick.isEmpty());

        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class)).setup().get();
        RecyclerView list = requests.findViewById(R.id.newFirendList);
        // Only player5's request is waiting in this setup, so exactly one row is expected.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView reason = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.firendDes);
        // The check uses contains, as the row's text may hold more than the reason itself.
        assertTrue(reason.getText().toString().contains("Let's play together"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(requests).getNextStartedActivity();
        assertEquals(AddFriendStateActivity.class.getName(), open.getComponent().getClassName());
        // The returned screen is already through setup, so callers can tap its buttons at once.
        return Robolectric.buildActivity(AddFriendStateActivity.class, open).setup().get();
    }
}
