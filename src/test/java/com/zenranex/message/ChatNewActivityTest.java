package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.mqtt.IMEvent;
import com.component.mqtt.MessageProcessImpl;
import com.component.mqtt.util.MqttConfig;
import com.component.util.StringUtil;
import com.zenranex.message.adapter.ChatAdapter;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus;
import com.zenranex.restart.greendao.dbdao.table.MessageType;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * One-to-one chat with a friend: the stored history, a text sent over the broker and stored as sent, the
 * friend's answer arriving over the broker, the friend's online state and last game together from the server;
 * a photo from the picker is uploaded to the pre-signed URL and sent with its remote address.
 */
public class ChatNewActivityTest extends MessageBackendTest {

    @Test
    public void sendsTextAndShowsTheAnswer() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        // The same key the screen uses to read and store this chat's messages.
        String sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10002");
        // Opens the screen only once the friendship is accepted and the history is stored, so the
        // adapter count can be compared with the stored count.
        waitFor(() -> UserTable.getInstance().queryUser("10002") != null
                && UserTable.getInstance().queryUser("10002").relation == UserRelation.ACCEPTED
                && !ChatMessageTable.getInstance().getListBySessionId(sessionId).isEmpty());
        int history = ChatMessageTable.getInstance().getListBySessionId(sessionId).size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatNewActivity.class).putExtra("userCode", "10002");
        ChatNewActivity activity = Robolectric.buildActivity(ChatNewActivity.class, intent).setup().get();
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_refresh)).getAdapter();
        waitFor(() -> adapter.getItemCount() == history);
        TextView subtitle = activity.findViewById(R.id.txt_subtitle);
        // The subtitle appears only when the server's status answer arrives, and it then reads
        // online.
        waitFor(() -> subtitle.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.online_hint), subtitle.getText().toString());
        // The last game played together (lastTogether) offers to join the friend's room.
        waitFor(() -> activity.findViewById(R.id.invite_play_layout).getVisibility() == View.VISIBLE);
        assertEquals("Game 1", ((TextView) activity.findViewById(R.id.tv_play_name)).getText().toString());

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_et)).getText().toString());
        ((TextView) activity.findViewById(R.id.tv_et)).setText("hello from the app");
        activity.findViewById(R.id.send).performClick();
        // Waits until the message is stored with the `SUCCESS` send state, not merely shown.
        waitFor(() -> sent(sessionId, "hello from the app"));
        assertEquals(history + 1, adapter.getItemCount());

        BackendStandin.sendChat("10002", "10001", "hello back");
        waitFor(() -> adapter.getItemCount() == history + 2);
        assertEquals("hello back", adapter.getData().get(history + 1).content);
        // the received text row shows just its text: no tips of a refused send, no game card, no id-words
        View screen = activity.getWindow().getDecorView();
        // Lays out the screen so the holder for the new row exists.
        AppHosts.layOutPhone(screen);
        RecyclerView list = activity.findViewById(R.id.recycle_refresh);
        // Equality shows that the row displays nothing but the message text.
        assertEquals("hello back", shownText(list.findViewHolderForAdapterPosition(history + 1).itemView));
    }

    @Test
    public void sendsAPhoto() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        waitFor(() -> UserTable.getInstance().queryUser("10002") != null
                && UserTable.getInstance().queryUser("10002").relation == UserRelation.ACCEPTED);
        String sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatNewActivity.class).putExtra("userCode", "10002");
        ChatNewActivity activity = Robolectric.buildActivity(ChatNewActivity.class, intent).setup().get();

        // An 8×8 JPEG written where the app can read it, standing in for a gallery photo.
        File photo = new File(activity.getExternalFilesDir(null), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.select_img).performClick();
        // Catches the picker request the button started and answers it with the photo's URI, as a
        // picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> {
            for (ChatMessage message : ChatMessageTable.getInstance().getListBySessionId(sessionId)) {
                if (message.getMsgType() == MessageType.IMG && message.msgSendState == MessageSendStatus.SUCCESS) {
                    return message.originImg.startsWith(BackendStandin.baseUrl() + "static/");
                }
            }
            return false;
        });
    }

    /** A message from an account the server no longer knows: its chat opens, the status query answering with no entry. */
    @Test
    public void opensTheChatOfAnAccountTheServerNoLongerKnows() throws Exception {
        connectIm();
        // The message is sent before `Fn()` is called, so it is already there when messages are
        // processed.
        BackendStandin.sendChat("10099", "10001", "hello from a gone account");
        new MessageProcessImpl().Fn();
        String sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, "10099");
        waitFor(() -> !ChatMessageTable.getInstance().getListBySessionId(sessionId).isEmpty());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatNewActivity.class).putExtra("userCode", "10099");
        ChatNewActivity activity = Robolectric.buildActivity(ChatNewActivity.class, intent).setup().get();
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_refresh)).getAdapter();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("hello from a gone account", adapter.getData().get(0).content);
        // the server's answer that it has no such account ends the screen's asking for it: the broker falls quiet
        EventBus.getDefault().register(this);
        try {
            // Passes once 500 ms go by without any broker message.
            waitFor(() -> System.currentTimeMillis() - lastImMessage.get() > 500);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** When the broker last handed the app a message. */
    private final AtomicLong lastImMessage = new AtomicLong(System.currentTimeMillis());

    /**
     * EventBus's default mode calls this on the posting thread, which is why the time is kept in
     * an `AtomicLong`.
     */
    @Subscribe
    public void onIm(IMEvent event) {
        lastImMessage.set(System.currentTimeMillis());
    }

    /** The texts a row shows, but for the adapter's own time line (a time when shown). */
    private static String shownText(View view) {
        // A hidden view hides its whole subtree, and the time view is left out. A `TextView`'s
        // text comes first, then its children's text in order.
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.txt_time) {
            return "";
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += shownText(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /**
     * True when any message in the session has this content and was sent successfully.
     */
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
