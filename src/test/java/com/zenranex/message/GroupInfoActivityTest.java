package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.message.group.GroupInfoActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A group's info screen asks the IM server for the group (GPGI), stored as the group session, and for its
 * members (GPGM), shown with their count in the title.
 */
public class GroupInfoActivityTest extends MessageBackendTest {

    @Test
    public void showsTheGroupAndItsMembers() throws Exception {
        connectIm();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("groupId", "g5001").putExtra("sessionId", "10001_g5001");
        GroupInfoActivity activity = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        RecyclerView members = activity.findViewById(R.id.group_item);
        TextView title = activity.findViewById(R.id.tv_top_title);
        waitFor(() -> "Weekend Players(3)".equals(title.getText().toString()));
        assertEquals(3, members.getAdapter().getItemCount());
        assertEquals("10001", GroupSessionTable.getInstance().getGroupSessionBySessionId("10001_g5001").getAdminId());
    }
}
