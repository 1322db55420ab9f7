package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.mqtt.MessageProcessImpl;
import com.component.mqtt.util.MqttConfig;
import com.component.util.StringUtil;
import com.zenranex.message.adapter.ChatAdapter;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendStandin;

/**
 * One-to-one chat with a friend: the stored history, a text sent over the broker and stored as sent, the
 * friend's answer arriving over the broker, and the friend's online state from the server.
 */
public class ChatNewActivityTest extends MessageBackendTest {

    @Test
    public void sendsTextAndShowsTheAnswer() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        String sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10002");
        waitFor(() -> UserTable.getInstance().queryUser("10002") != null
                && UserTable.getInstance().queryUser("10002").relation == UserRelation.ACCEPTED
                && !ChatMessageTable.getInstance().getListBySessionId(sessionId).isEmpty());
        int history = ChatMessageTable.getInstance().getListBySessionId(sessionId).size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatNewActivity.class).putExtra("userCode", "10002");
        ChatNewActivity activity = Robolectric.buildActivity(ChatNewActivity.class, intent).setup().get();
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_refresh)).getAdapter();
        waitFor(() -> adapter.getItemCount() == history);
        TextView subtitle = activity.findViewById(R.id.txt_subtitle);
        waitFor(() -> subtitle.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.online_hint), subtitle.getText().toString());

        ((TextView) activity.findViewById(R.id.tv_et)).setText("hello from the app");
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> sent(sessionId, "hello from the app"));
        assertEquals(history + 1, adapter.getItemCount());

        BackendStandin.sendChat("10002", "10001", "hello back");
        waitFor(() -> adapter.getItemCount() == history + 2);
        assertEquals("hello back", adapter.getData().get(history + 1).content);
    }

    private static boolean sent(String sessionId, String content) {
        List<ChatMessage> messages = ChatMessageTable.getInstance().getListBySessionId(sessionId);
        for (ChatMessage message : messages) {
            if (content.equals(message.content) && message.msgSendState == MessageSendStatus.SUCCESS) {
                return true;
            }
        }
        return false;
    }
}
