/*
 * Robolectric tests of the user search screen, hosted in `FragmentContainerActivity` against the
 * backend that `ComponentBackendTest` sets up. `searchForPlayers` opens the screen, searches for
 * "player" and lays out the four result rows. `button` then finds a row's add-friend view by user
 * code, and the tests read and tap that view. In the backend data, 10002 is a friend and 10004 is
 * a stranger, as the assertions show.
 */
package com.component.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.component.ComponentBackendTest;
import com.component.activity.FragmentContainerActivity;
import com.component.mqtt.MessageProcessImpl;
import com.component.widget.BaseAddFriendView;
import com.galdalix.component.R;
import com.zenranex.message.chat.friends.SearchUserFragment;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Friend search: SearchFriendPresenter lists the players whose nick matches, without the user, each with its
 * add-friend button: "chat" for a friend, "add" for a stranger, which asks over the broker (FAR) and then shows
 * the request as sent.
 */
public class FriendSearchTest extends ComponentBackendTest {

    /** Opens the friend search and searches for "player": four players are listed. */
    private FragmentContainerActivity searchForPlayers() throws Exception {
        // The fragment is named by class name with no arguments, and the container activity shows
        // it.
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                SearchUserFragment.class.getName(), null);
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        EditText search = screen.findViewById(R.id.searchEdit);
        search.setText("player");
        // Triggers the search the way the keyboard's Go key would.
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        RecyclerView list = screen.findViewById(R.id.refreshView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Measuring and laying out the list makes its view holders exist; without this,
        // `findViewHolderForAdapterPosition` in `button` finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void aSearchListsPlayersAndAsksAStrangerToBeAFriend() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        // The friends are stored before the search is made, so a friend's row reads "chat" rather
        // than "add".
        waitFor(() -> UserTable.getInstance().getFriends().size() == 2);
        FragmentContainerActivity screen = searchForPlayers();
        RecyclerView list = screen.findViewById(R.id.refreshView);

        ChatAddFriendView friend = button(list, "10002");
        assertEquals(screen.getString(R.string.message_chat), friend.getText().toString());
        ChatAddFriendView stranger = button(list, "10004");
        assertEquals(screen.getString(R.string.message_friend), stranger.getText().toString());

        // Tapping "add" opens a confirmation dialog, and the request is sent only after its
        // confirm button is tapped.
        stranger.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The button reaches `APPLY` only after the reply arrives, so the label check waits for
        // it.
        waitFor(() -> stranger.getState() == BaseAddFriendView.ShowState.APPLY);
        assertEquals(screen.getString(R.string.message_apply), stranger.getText().toString());
    }

    /** The broker's ack and then the server's FAR reply come for one request: the user is told of it once. */
    @Test
    public void aRequestToAStrangerIsToldOnce() throws Exception {
        connectIm();
        FragmentContainerActivity screen = searchForPlayers();
        RecyclerView list = screen.findViewById(R.id.refreshView);

        // The toast count before the request, so the test can check that exactly one more toast is
        // shown.
        int toasts = ShadowToast.shownToastCount();
        button(list, "10004").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The reply's success records the request on player4's row.
        waitFor(() -> UserTable.getInstance().queryUser("10004") != null && UserTable.getInstance().queryUser("10004").time > 0);
        // A wait whose condition holds at once, placed so the count below is taken after one more
        // `waitFor` pass rather than right after the row is stored.
        waitFor(() -> true);
        assertEquals(screen.getString(R.string.tips_add_friend_send_success), ShadowToast.getTextOfLatestToast());
        // A second toast for the same request would fail this check.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** The search button next to the field searches for what was typed. */
    @Test
    public void theSearchButtonSearchesForTheTypedName() throws Exception {
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                SearchUserFragment.class.getName(), null);
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.searchEdit)).setText("player");
        // Uses the search button instead of the editor action, with the same four results
        // expected.
        screen.findViewById(R.id.searchTv).performClick();
        RecyclerView list = screen.findViewById(R.id.refreshView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    private static ChatAddFriendView button(RecyclerView list, String userCode) {
        // Position is found through the adapter's data rather than assumed from an order, so the
        // test does not depend on how the results are sorted.
        List<SearchUserBo.SearchUser> users = ((SearchUserListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < users.size(); i++) {
            if (userCode.equals(users.get(i).userCode)) {
                // Holders exist only for laid-out rows, so this needs the layout done in
                // `searchForPlayers`.
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.afv_add);
            }
        }
        // Fails the test by name when the search did not list that user.
        throw new AssertionError("no row for " + userCode);
    }
}
