/*
 * Opens CommentBackFragment inside the app's plain fragment container and waits for the server's
 * two replies to fill the list. It checks that the first row shows the adapter's userNick. It then
 * taps that row's reply button, types an answer into the dialog that comes up and sends it. The
 * test passes once the dialog has closed and the latest toast reads the reply-succeeded string.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.zenranex.message.adapter.CommentBackAdapter;
import com.zenranex.message.notify.CommentBackFragment;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment replies inbox: the replies to player1's comment come from the server, and answering one
 * sends the reply after the reply's place is looked up.
 */
public class CommentBackFragmentTest extends MessageBackendTest {

    @Test
    public void listsRepliesAndAnswersOne() throws Exception {
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                CommentBackFragment.class.getName(), null);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.refreshView);
        // The replies arrive over HTTP on another thread, so the list stays empty until the looper
        // delivers them.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView who = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userName);
        // The expected name is taken from the adapter's own data, so the check holds whatever nick
        // the server returns.
        assertEquals(((CommentBackAdapter) list.getAdapter()).getData().get(0).userNick, who.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.revertComment).performClick();
        // The dialog is polled for: before it is created, getLatestDialog can be null or can still
        // point at an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.revertEdit)).setText("Thanks!");
        dialog.findViewById(R.id.revert).performClick();
        // The dialog closes only after the send finishes, so the toast is read only once it has
        // gone.
        waitFor(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.reply_succeed_text), ShadowToast.getTextOfLatestToast());
    }
}
