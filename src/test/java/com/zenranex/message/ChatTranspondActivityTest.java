/*
 * Drives the game-card forwarding screen end to end. Player1 connects to the broker, and the test
 * waits until the friend table holds both friends. It then opens ChatTranspondActivity with the
 * card JSON as the "gameInfo" extra and taps the play button on the first friend's row. The card
 * counts as forwarded only once the chat message table holds a matching message under the session
 * id built from player1's IM id and that friend's id: its content equals the card, its type is
 * GAME and its send state is SUCCESS.
 */
package com.zenranex.message;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.component.mqtt.MessageProcessImpl;
import com.component.mqtt.util.MqttConfig;
import com.component.util.StringUtil;
import com.zenranex.message.adapter.ChatTranspondAdapter;
import com.zenranex.message.chat.ChatTranspondActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus;
import com.zenranex.restart.greendao.dbdao.table.MessageType;
import com.zenranex.restart.greendao.dbdao.table.UserTable;
import com.zenranex.message.model.FirendLineState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Forwarding a game card: the friends are listed with their online state from the server, and the card goes
 * to the chosen friend as a GAME message over the broker, stored as sent.
 */
public class ChatTranspondActivityTest extends MessageBackendTest {

    /**
     * The stored message content is compared with this string by equals, so the screen is expected
     * to send the extra exactly as it was passed in.
     */
    private static final String GAME = "{\"mapId\":\"3001\",\"mapName\":\"Game 1\",\"roomId\":\"\",\"owner\":\"-1\"}";

    @Test
    public void forwardsTheGameCardToAFriend() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        // The screen lists friends from this table, so the test opens it only after both friends
        // are stored; otherwise the adapter could settle on fewer rows.
        waitFor(() -> UserTable.getInstance().getFriends().size() == 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatTranspondActivity.class).putExtra("gameInfo", GAME);
        ChatTranspondActivity activity = Robolectric.buildActivity(ChatTranspondActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_transpond_friend);
        ChatTranspondAdapter adapter = (ChatTranspondAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        // Without measuring and laying out the list, no view holders exist and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The friend is read from the adapter's first row, so the expected session follows
        // whichever friend that row holds.
        String friend = ((FirendLineState.DataBean) adapter.getData().get(0)).userId;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_join_play).performClick();

        // The session id joins player1's IM user id and the friend's id with linkUnderLine, in
        // that order; for example, "10001" and "10002" give "10001_10002".
        String sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, friend);
        // Sending and storing happen off the main thread, so the test polls every message of the
        // session until a matching one appears.
        waitFor(() -> {
            for (ChatMessage message : ChatMessageTable.getInstance().getListBySessionId(sessionId)) {
                if (GAME.equals(message.content) && message.getMsgType() == MessageType.GAME
                        && message.msgSendState == MessageSendStatus.SUCCESS) {
                    return true;
                }
            }
            return false;
        });
    }
}
