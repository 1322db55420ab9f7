package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.message.notify.NotificationInfoActivity;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The system notice list of one notice type, loaded from the server, with the type's title.
 */
public class NotificationInfoActivityTest extends MessageBackendTest {

    @Test
    public void listsTheSystemNotices() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationInfoActivity.class).putExtra("message_type", 1);
        NotificationInfoActivity activity = Robolectric.buildActivity(NotificationInfoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(activity.getString(R.string.home_version_update_text),
                ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contents);
        assertEquals(false, content.getText().toString().trim().isEmpty());
    }
}
