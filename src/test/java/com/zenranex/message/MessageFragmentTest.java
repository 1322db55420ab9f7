package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.mqtt.MessageProcessImpl;
import com.component.mqtt.util.MqttConfig;
import com.component.util.StringUtil;
import com.zenranex.message.adapter.FriendAdapter;
import com.zenranex.message.chat.MessageFragment;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat tab: friends from the IM sync with the unread mark of the waiting message, the unread notice counts
 * from the server, and a friend's row opening the chat.
 */
public class MessageFragmentTest extends MessageBackendTest {

    @Test
    public void chatTabShowsFriendsUnreadAndCounts() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        waitFor(() -> UserTable.getInstance().getFriends().size() == 2
                && ChatMessageTable.getInstance().getUnReadMsg(StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10002")) > 0);

        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                MessageFragment.class.getName(), null);
        ActivityController<FragmentContainerActivity> controller =
                Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        FragmentContainerActivity activity = controller.get();
        RecyclerView friends = activity.findViewById(R.id.friendListRv);
        TextView comments = activity.findViewById(R.id.commentCountTv);
        waitFor(() -> comments.getVisibility() == View.VISIBLE);
        friends.measure(0, 0);
        friends.layout(0, 0, 1080, 1920);
        FriendAdapter adapter = (FriendAdapter) friends.getAdapter();
        assertEquals(2, adapter.getItemCount());
        int row = adapter.getData().get(0).userId.equals("10002") ? 0 : 1;
        View unreadRow = friends.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(View.VISIBLE, unreadRow.findViewById(R.id.firendUnreadState).getVisibility());
        assertEquals(View.GONE, friends.findViewHolderForAdapterPosition(1 - row).itemView
                .findViewById(R.id.firendUnreadState).getVisibility());

        unreadRow.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10002", started.getStringExtra("userCode"));
    }
}
