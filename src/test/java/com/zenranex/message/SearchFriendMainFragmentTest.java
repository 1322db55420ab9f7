/*
 * Checks the find-friends screen, hosted in FragmentContainerActivity, and its search. The first
 * test opens the fragment directly and waits for both server lists. It then compares the first
 * recommended row's shown name with the adapter's own data. The second test goes in from the
 * Messages tab's add-friend button, opens the search and submits a nick through the keyboard's
 * search action. It expects exactly one result.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.zenranex.message.chat.friends.AddFriendListAdapter;
import com.zenranex.message.chat.friends.SearchFriendMainFragment;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding friends: the recommended players (not friends yet) and the players played with recently come from
 * the server; Search finds a player by nick.
 */
public class SearchFriendMainFragmentTest extends MessageBackendTest {

    @Test
    public void listsRecommendedAndRecentPlayers() throws Exception {
        // The fragment is named by its class name; the null argument passes no arguments to it.
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                SearchFriendMainFragment.class.getName(), null);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView recommended = activity.findViewById(R.id.rvRecFriends);
        RecyclerView together = activity.findViewById(R.id.rv_together);
        // Recommended must have exactly two rows, but the played-together list is only required to
        // be non-empty.
        waitFor(() -> recommended.getAdapter().getItemCount() == 2 && together.getAdapter().getItemCount() >= 1);

        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        // The expected nick comes from the adapter's data, so the check is that the row shows what
        // the adapter holds, whatever the server sent.
        String nick = ((AddFriendListAdapter) recommended.getAdapter()).getData().get(0).getNick();
        assertEquals(nick, ((TextView) recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name))
                .getText().toString());
    }

    /** From the Messages tab's add-friend button: Search opens the player search, which finds a player by nick. */
    @Test
    public void searchFindsAPlayerByNick() throws Exception {
        FragmentContainerActivity tab = messagesTab();
        tab.findViewById(R.id.addFriendIv).performClick();
        FragmentContainerActivity search = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.tv_search).performClick();
        // The search field exists only after the Search tap has taken effect, so it is polled for
        // rather than looked up at once.
        waitFor(() -> search.findViewById(R.id.searchEdit) != null);
        EditText query = search.findViewById(R.id.searchEdit);
        query.setText("Player Four");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing the keyboard's search key,
        // which starts the query.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.refreshView);
        // Exactly one player must match "Player Four".
        waitFor(() -> found.getAdapter().getItemCount() == 1);
    }
}
