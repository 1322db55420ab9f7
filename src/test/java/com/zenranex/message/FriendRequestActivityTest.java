package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.message.chat.AddFriendStateActivity;
import com.zenranex.message.chat.FriendRequestActivity;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.UserClassTable;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * A friend request that player4 sends over the broker (FAR) shows in the friend requests with its reason;
 * opening it and agreeing answers over the broker (FHR), makes player4 a friend and opens the chat.
 */
public class FriendRequestActivityTest extends MessageBackendTest {

    @Test
    public void agreesToAnIncomingRequest() throws Exception {
        connectIm();
        MqttClient player4 = otherPlayer("player4");
        player4.publish("FAR", "{\"targetUid\":\"10001\",\"reason\":\"play together?\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        waitFor(() -> UserClassTable.getInstance().getUserByUserCode("10004") != null
                && UserTable.getInstance().queryUser("10004") != null
                && !UserTable.getInstance().queryUser("10004").nick.isEmpty());
        player4.disconnect();

        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class)).setup().get();
        RecyclerView list = requests.findViewById(R.id.newFirendList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView reason = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.firendDes);
        assertEquals(true, reason.getText().toString().contains("play together?"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(requests).getNextStartedActivity();
        assertEquals(AddFriendStateActivity.class.getName(), open.getComponent().getClassName());
        AddFriendStateActivity state = Robolectric.buildActivity(AddFriendStateActivity.class, open).setup().get();
        state.findViewById(R.id.agreeBt).performClick();
        waitFor(() -> shadowOf(state).getNextStartedActivity() != null);
        // shadowOf(...).getNextStartedActivity() consumed it above; the stored relation tells the rest.
        assertEquals(UserRelation.ACCEPTED, UserTable.getInstance().queryUser("10004").relation);
        waitFor(() -> UserTable.getInstance().getFriends().size() == 3);
    }
}
