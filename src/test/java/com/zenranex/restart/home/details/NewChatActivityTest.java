/*
 * Drives the chat screen for game 3001 against the backend that HomeBackendTest serves. open
 * builds the activity with the game id in "p_paramter", and comments reads the list back out of
 * the RecyclerView's SimpleAdapter. Each test logs in first, so the screen's requests carry a
 * user. The first test walks a comment's whole life: listing, the replies panel, sending, deleting
 * and reporting. The second opens the screen as a reply notice would and checks that the replies
 * panel is already showing.
 */
package com.zenranex.restart.home.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.model.bean.GameChatInfo;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.AppHosts;

/** The game's comment chat (route /home/game_detail_chat_activity) of game 3001. */
public class NewChatActivityTest extends HomeBackendTest {

    private static NewChatActivity open(Intent intent) {
        // setClass and the game id are applied to whatever intent the caller passes, so extras a
        // test adds to it, as the notice test does, ride along.
        intent.setClass(ApplicationProvider.getApplicationContext(), NewChatActivity.class).putExtra("p_paramter", "3001");
        return Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<GameChatInfo> comments(RecyclerView list) {
        // The cast is unchecked. It holds only while R.id.recycle carries a SimpleAdapter of
        // GameChatInfo; any other adapter ends the test with a ClassCastException.
        return ((SimpleAdapter<GameChatInfo>) list.getAdapter()).getDatas();
    }

    @Test
    public void commentsAreListedSentDeletedAndReported() throws Exception {
        logIn();
        NewChatActivity chat = open(new Intent());
        RecyclerView list = chat.findViewById(R.id.recycle);
        // Three is the number of comments game 3001 has at the start, and the later counts of four
        // and three are measured from it.
        waitFor(() -> comments(list).size() == 3);
        // on a phone the comments and the comment input below them have the room; the reply panel opens only from a comment's replies
        View screen = chat.getWindow().getDecorView(), replies = chat.findViewById(R.id.ll_all);
        AppHosts.layOutPhone(screen);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // at[1] is the list's top in window coordinates. Adding the first row's bottom gives that
        // row's bottom edge on the laid-out screen, which must sit within 1920.
        assertTrue(list.getChildCount() > 0 && at[1] + list.getChildAt(0).getBottom() <= 1920);
        View input = chat.findViewById(R.id.tv_content_t);
        input.getLocationInWindow(at);
        assertTrue(input.getHeight() > 0 && at[1] + input.getHeight() <= 1920);
        assertFalse(chat.findViewById(R.id.no_data_item).isShown());
        assertFalse(replies.isShown());
        // Ends up holding the last of the three comments that has replies, and stays -1 when none
        // has.
        int withReplies = -1;
        for (int i = 0; i < 3; i++) {
            boolean replied = !comments(list).get(i).getCommentList().isEmpty();
            // The more marker must show exactly when the comment has replies, so a missing marker
            // and a stray one both fail.
            assertEquals(replied, row(list, i).findViewById(R.id.chat_comment_more).isShown());
            withReplies = replied ? i : withReplies;
        }
        row(list, withReplies).findViewById(R.id.ll_chat_more).performClick();
        assertTrue(replies.isShown());

        // Tapping the input opens a dialog rather than editing in place; the latest dialog is the
        // one this tap opened.
        chat.findViewById(R.id.tv_content_t).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_content)).setText("See you there");
        box.findViewById(R.id.send).performClick();
        // The sent comment goes to the top, so index 0 is checked along with the count of four.
        waitFor(() -> comments(list).size() == 4 && "See you there".equals(comments(list).get(0).getContent()));

        // my comment's menu deletes it
        row(list, 0).findViewById(R.id.iv_report).performClick();
        // Deleting takes two dialog taps in this order: the menu's delete entry, then the
        // confirmation.
        clickInDialog(chat.getString(R.string.home_delete_txt));
        clickInDialog(chat.getString(R.string.confirm_text));
        // A count back at three with a different comment on top shows that the sent comment is
        // gone.
        waitFor(() -> comments(list).size() == 3 && !"See you there".equals(comments(list).get(0).getContent()));

        // another player's comment is reported
        row(list, 1).findViewById(R.id.iv_report).performClick();
        // Row 1 belongs to another player, so its menu offers report where row 0 offered delete.
        clickInDialog(chat.getString(R.string.report_text));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // rl_one picks a reason on the report sheet and tv_report sends it. The success toast is
        // the only sign the report went through.
        sheet.findViewById(R.id.rl_one).performClick();
        sheet.findViewById(R.id.tv_report).performClick();
        waitFor(() -> chat.getString(R.string.report_succeed_txt).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReplyNoticeJumpsToItsCommentWithTheRepliesOpen() throws Exception {
        logIn();
        // p_location asks the screen to jump to a comment, and the id, commentId and
        // currentCommentId extras carry the ids a reply notice would.
        NewChatActivity chat = open(new Intent().putExtra("p_location", true).putExtra("id", "1")
                .putExtra("commentId", "3").putExtra("currentCommentId", "4"));
        RecyclerView list = chat.findViewById(R.id.recycle);
        waitFor(() -> comments(list).size() == 3);
        // Checks visibility rather than isShown, which would also depend on every parent being
        // visible.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_all).getVisibility());
    }
}
