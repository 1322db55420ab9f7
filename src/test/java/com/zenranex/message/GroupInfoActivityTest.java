/*
 * Reaches each group screen as a user does: through the Messages tab, its Groups tab and the
 * group's row, built from the intent the tab starts. groupsOfTheMessagesTab waits until the chat
 * session table holds the expected number of group sessions and the list shows that many rows. tap
 * then opens one row's GroupInfoActivity. The owner tests work on group g5001 under session
 * "10001_g5001", renaming it, setting its notice and removing a member. The member test logs in as
 * player2 first, and the screen finishes once player2 has left the group.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.mqtt.MqttPublishManage;
import com.zenranex.message.group.GroupInfoActivity;
import com.zenranex.message.group.GroupInfoChangeActivity;
import com.zenranex.message.group.GroupListActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;
import com.zenranex.restart.greendao.dbdao.table.SessionType;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A group's info screen, opened from the group's row among the Messages tab's groups, asks the IM server for the
 * group (GPGI), stored as the group session, and for its members (GPGM), shown with their count in the title. The
 * owner renames the group (GMI), sets its notice and removes a member (GKM); a member mutes the group (UP) and
 * quits it (GQ).
 */
@Config(qualifiers = "w360dp-h640dp") // a 1080x1920 phone: the Messages tab's entries leave its groups room for two rows
public class GroupInfoActivityTest extends MessageBackendTest {

    /** Each group's row opens that group's screen: player2 has made a second group with player1 and written in it. */
    @Test
    public void eachGroupsRowShowsTheGroupAndItsMembers() throws Exception {
        // Player2's client collects every message the server writes to it, as "TOPIC payload"
        // strings.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        MqttClient player2 = otherPlayer("10002", answers);
        player2.publish("GC", "{\"group\":{\"groupInfo\":{\"name\":\"Night Owls\"},\"members\":[{\"memberId\":\"10001\"}]}}"
                .getBytes(StandardCharsets.UTF_8), 1, false);
        // Other topics can arrive first, so the loop skips them until the reply to GC.
        // substring(3) then drops the "GC " prefix, leaving the JSON that carries the new groupId.
        String created = answers.poll(10, TimeUnit.SECONDS);
        while (!created.startsWith("GC ")) {
            created = answers.poll(10, TimeUnit.SECONDS);
        }
        String owls = JsonParser.parseString(created.substring(3)).getAsJsonObject().get("groupId").getAsString();
        // A message with conversation type 1 aimed at the new group gives player1 a session for it
        // once the sync runs; without it the Messages tab would show one group.
        player2.publish("MS", ("{\"conversation\":{\"type\":1,\"target\":\"" + owls + "\",\"line\":0},"
                + "\"content\":{\"type\":1,\"content\":\"Tonight?\"}}").getBytes(StandardCharsets.UTF_8), 1, false);
        player2.disconnect();
        // Player1 connects only after player2 has written, so the sync delivers both group
        // sessions.
        connectIm();

        // Waits for both group sessions and both rows, so tapping row 0 and row 1 always finds
        // holders.
        FragmentContainerActivity tab = groupsOfTheMessagesTab(2);
        Set<String> opened = new HashSet<>();
        for (int row = 0; row < 2; row++) {
            // Which group a row holds is read from the started intent, since the order of the rows
            // is not fixed.
            GroupInfoActivity activity = tap(tab, row);
            String groupId = activity.getIntent().getStringExtra("groupId");
            // The title names the group with the count of the members listed below it.
            String title = "g5001".equals(groupId) ? "Weekend Players(3)" : "Night Owls(2)";
            waitFor(() -> title.equals(((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString()));
            opened.add(groupId);
        }
        // Comparing sets checks that the two rows opened two different groups, whichever order
        // they came in.
        assertEquals(Set.of("g5001", owls), opened);
        // The session id joins the user id and the group id with "_"; fetching the group stores
        // player1 as its admin.
        assertEquals("10001", GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001").getAdminId());
    }

    /** A group's row shows the group's name and last message, and none of its layout's own words. */
    @Test
    public void groupsRowShowsTheGroupsNameAndNoLayoutWords() throws Exception {
        connectIm();
        // The row names the group by its id until the group's screen fetches it (GPGI), then by its name.
        FragmentContainerActivity tab = groupsOfTheMessagesTab(1);
        tap(tab, 0);
        RecyclerView rows = tab.findViewById(R.id.groupSessionList);
        // The row's title updates once the group's info has come back, and the check waits for
        // animations to end so the holder is not a stale one.
        waitFor(() -> !rows.isAnimating() && "Weekend Players".equals(((TextView) rows
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString()));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Who plays tonight?", ((TextView) row.findViewById(R.id.txt_subtitle)).getText().toString());
        // findViewsWithText looks for views whose text contains the word; an empty list means no
        // layout text such as "Txt btn" is left showing. The word is passed as the failure
        // message.
        for (String word : List.of("Txt btn", "Status", "Time")) {
            ArrayList<View> shown = new ArrayList<>();
            row.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(word, List.of(), shown);
        }
    }

    @Test
    public void ownerRenamesTheGroupAndSetsItsNotice() throws Exception {
        connectIm();
        // The first visit fetches and keeps the group (GPGI); the next one knows its owner.
        GroupInfoActivity first = open();
        // The group session is stored only once GPGI's answer arrives, so the second visit has to
        // wait for it.
        waitFor(() -> GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001") != null);
        // No notice is known yet: the notice line shows none.
        assertEquals("", ((TextView) first.findViewById(R.id.tv_notice_content)).getText().toString());
        // This second screen is the one acted on, because it opens with the owner already known.
        GroupInfoActivity info = open();

        info.findViewById(R.id.rl_nick).performClick();
        GroupInfoChangeActivity rename = Robolectric.buildActivity(GroupInfoChangeActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.et_nick)).setText("Night Owls");
        rename.findViewById(R.id.save).performClick();
        // Both must hold: the edit screen has closed, and the stored group name has changed.
        waitFor(() -> rename.isFinishing()
                && "Night Owls".equals(GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001").getGroupName()));

        info.findViewById(R.id.rl_notice_set).performClick();
        GroupInfoChangeActivity notice = Robolectric.buildActivity(GroupInfoChangeActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) notice.findViewById(R.id.et_describe)).setText("Saturday at eight");
        notice.findViewById(R.id.save).performClick();
        waitFor(() -> notice.isFinishing());
        // The notice is read from the info screen, so that screen must update without being opened
        // again.
        assertEquals("Saturday at eight", ((TextView) info.findViewById(R.id.tv_notice_content)).getText().toString());
    }

    @Test
    public void ownerRemovesAMember() throws Exception {
        connectIm();
        // Fetching the group first stores its session, which the member screen's intent names.
        MqttPublishManage.sendGPGI("g5001", "0");
        waitFor(() -> GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001") != null);
        // The intent carries the same values the group screen would pass: mode 2, the group id and
        // the session id.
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
        // Removing asks for confirmation, and the dialog's OK button sends the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        // Reading the members again from the server lists the one left.
        int[] polls = {0};
        // The counter sits in an array so the lambda can change it. GPGM is sent again on polls 0,
        // 25, 50 and so on, until the list shows one member.
        waitFor(() -> {
            if (polls[0]++ % 25 == 0) {
                MqttPublishManage.sendGPGM("g5001", "0");
            }
            return list.getAdapter().getItemCount() == 1;
        });
        // The title's count follows the member list, so after removing one member it reads "(1)".
        assertEquals("Weekend Players(1)", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void memberMutesAndQuitsTheGroup() throws Exception {
        // Logging in as player2 opens player2's own database, so the group session is keyed
        // "10002_g5001".
        logIn("player2");
        connectIm();
        // The group message waiting for player2 comes with the IM sync and makes the group's session.
        GroupInfoActivity activity = open();

        ((Switch) activity.findViewById(R.id.sw_notice)).setChecked(true);
        // Turning the switch on is stored as disturbing "1" once the server has answered.
        waitFor(() -> "1".equals(ChatSessionTable.getInstance().getChatSessionBySessionId("10002_g5001").disturbing));

        activity.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Once out of the group, the member list without player2 closes the screen.
        waitFor(() -> activity.isFinishing());
    }

    /** Opens the group's screen as the user does: the Messages tab, its groups, the group's row. */
    private static GroupInfoActivity open() throws Exception {
        return tap(groupsOfTheMessagesTab(1), 0);
    }

    /** The Messages tab showing its groups, once the IM sync has brought as many group sessions. */
    private static FragmentContainerActivity groupsOfTheMessagesTab(int groups) throws Exception {
        // The count must match exactly; a leftover extra group session would keep this wait from
        // ever ending.
        waitFor(() -> ChatSessionTable.getInstance().getChatSessionBySessionType(SessionType.Group.getType()).size() == groups);
        FragmentContainerActivity tab = messagesTab();
        tab.findViewById(R.id.tabGroupTv).performClick();
        RecyclerView rows = tab.findViewById(R.id.groupSessionList);
        // The last row's holder must exist as well as the count, so that every row has been bound
        // before any tap.
        waitFor(() -> rows.getAdapter().getItemCount() == groups && rows.findViewHolderForAdapterPosition(groups - 1) != null);
        return tab;
    }

    /** Taps a group's row and opens the screen that it starts. */
    private static GroupInfoActivity tap(FragmentContainerActivity tab, int row) throws InterruptedException {
        RecyclerView rows = tab.findViewById(R.id.groupSessionList);
        // A group's info that has come redraws its row.
        waitFor(() -> !rows.isAnimating() && rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_group).performClick();
        // Building the screen from the tab's started intent gives it the extras the row put there,
        // such as groupId.
        return Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
    }
}
