package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.constant.DataContans;
import com.zenranex.message.notify.NotificationInfoActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The system notice list of one notice type, loaded from the server, with the type's title; from the Messages
 * tab, each notice opens its page, and the notices read leave the tab's count.
 */
public class NotificationInfoActivityTest extends MessageBackendTest {

    @Test
    public void listsTheSystemNotices() throws Exception {
        // The type goes in the "message_type" extra; for type 1 the asserted title is the
        // version-update string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationInfoActivity.class).putExtra("message_type", 1);
        NotificationInfoActivity activity = Robolectric.buildActivity(NotificationInfoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(activity.getString(R.string.home_version_update_text),
                ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString());
        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null; 1080x1920 gives room for
        // both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contents);
        assertEquals(false, content.getText().toString().trim().isEmpty());
    }

    @Test
    public void eachNoticeOpensItsPageAndTheReadNoticesLeaveTheCount() throws Exception {
        FragmentContainerActivity tab = messagesTab();
        TextView count = tab.findViewById(R.id.systemCountTv);
        // The count must first show "2" while visible, so the later GONE shows that opening the
        // notices cleared it.
        waitFor(() -> count.getVisibility() == View.VISIBLE && "2".equals(count.getText().toString()));
        tab.findViewById(R.id.systemNoticeRl).performClick();
        // Robolectric only records the intent the click starts, so the notice screen is built from
        // that recorded intent.
        NotificationInfoActivity notices = Robolectric.buildActivity(NotificationInfoActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int row = 0; row < 2; row++) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(EventDetailActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("weburl");
            // Row 0 must link to notice id 1 and row 1 to id 2, and each address ends with the
            // current user's token.
            assertTrue(url, url.contains("notice?id=" + (row + 1)) && url.endsWith("&token=" + DataContans.userEntity.token));
        }
        waitFor(() -> count.getVisibility() == View.GONE);
    }
}
