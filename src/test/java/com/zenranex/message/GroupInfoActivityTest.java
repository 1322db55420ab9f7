package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.mqtt.MqttPublishManage;
import com.zenranex.message.group.GroupInfoActivity;
import com.zenranex.message.group.GroupInfoChangeActivity;
import com.zenranex.message.group.GroupListActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A group's info screen asks the IM server for the group (GPGI), stored as the group session, and for its
 * members (GPGM), shown with their count in the title. The owner renames the group (GMI), sets its notice and
 * removes a member (GKM); a member mutes the group (UP) and quits it (GQ).
 */
public class GroupInfoActivityTest extends MessageBackendTest {

    @Test
    public void showsTheGroupAndItsMembers() throws Exception {
        connectIm();
        GroupInfoActivity activity = open("10001_g5001");
        RecyclerView members = activity.findViewById(R.id.group_item);
        TextView title = activity.findViewById(R.id.tv_top_title);
        waitFor(() -> "Weekend Players(3)".equals(title.getText().toString()));
        assertEquals(3, members.getAdapter().getItemCount());
        assertEquals("10001", GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001").getAdminId());
    }

    @Test
    public void ownerRenamesTheGroupAndSetsItsNotice() throws Exception {
        connectIm();
        MqttPublishManage.sendGPGI("g5001", "0");
        waitFor(() -> GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001") != null);
        GroupInfoActivity info = open("10001_g5001");

        info.findViewById(R.id.rl_nick).performClick();
        GroupInfoChangeActivity rename = Robolectric.buildActivity(GroupInfoChangeActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.et_nick)).setText("Night Owls");
        rename.findViewById(R.id.save).performClick();
        waitFor(() -> rename.isFinishing()
                && "Night Owls".equals(GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001").getGroupName()));

        info.findViewById(R.id.rl_notice_set).performClick();
        GroupInfoChangeActivity notice = Robolectric.buildActivity(GroupInfoChangeActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) notice.findViewById(R.id.et_describe)).setText("Saturday at eight");
        notice.findViewById(R.id.save).performClick();
        waitFor(() -> notice.isFinishing());
        assertEquals("Saturday at eight", ((TextView) info.findViewById(R.id.tv_notice_content)).getText().toString());
    }

    @Test
    public void ownerRemovesAMember() throws Exception {
        connectIm();
        MqttPublishManage.sendGPGI("g5001", "0");
        waitFor(() -> GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001") != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("type", 2).putExtra("groupId", "g5001").putExtra("sessionId", "10001_g5001");
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.group_member);
        // The owner is left out of the list in this mode.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete_select).performClick();
        activity.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        // Reading the members again from the server lists the one left.
        int[] polls = {0};
        waitFor(() -> {
            if (polls[0]++ % 25 == 0) {
                MqttPublishManage.sendGPGM("g5001", "0");
            }
            return list.getAdapter().getItemCount() == 1;
        });
        assertEquals("Weekend Players(1)", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void memberMutesAndQuitsTheGroup() throws Exception {
        logIn("player2");
        connectIm();
        // The group message waiting for player2 comes with the IM sync and makes the group's session.
        waitFor(() -> ChatSessionTable.getInstance().getChatSessionBySessionId("10002_g5001") != null);
        GroupInfoActivity activity = open("10002_g5001");

        ((Switch) activity.findViewById(R.id.sw_notice)).setChecked(true);
        waitFor(() -> "1".equals(ChatSessionTable.getInstance().getChatSessionBySessionId("10002_g5001").disturbing));

        activity.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Once out of the group, the member list without player2 closes the screen.
        waitFor(() -> activity.isFinishing());
    }

    private static GroupInfoActivity open(String sessionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("groupId", "g5001").putExtra("sessionId", sessionId);
        return Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
    }
}
