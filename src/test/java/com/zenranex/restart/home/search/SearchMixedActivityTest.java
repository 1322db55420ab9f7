/*
 * Checks the mixed search screen. Its default fragment in fl_content shows hot and history words,
 * and its results hold a games block under ssl_game and a players block under ssl_user, which
 * results looks into. The first test goes from the defaults to a game page and then to a player
 * page. The second checks that one Enter press runs one search, counted by the fragment back
 * stack.
 */
package com.zenranex.restart.home.search;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.ConstantPool;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.activity.PlayersCenterActivity;
import com.zenranex.restart.home.search.mixed.SearchMixedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchMixedActivityTest extends HomeBackendTest {

    /** The games' or the players' list of the mixed results. */
    private static RecyclerView results(SearchMixedActivity activity, int span) {
        // Both blocks use the same rv_list id, so the lookup is scoped to the block first.
        return activity.findViewById(span).findViewById(R.id.rv_list);
    }

    @Test
    public void hotWordsAndTypedWordsFindGamesAndPlayersThatOpenTheirPages() throws Exception {
        logIn();
        SearchMixedActivity activity = Robolectric.buildActivity(SearchMixedActivity.class).setup().get();
        // requireView throws when the fragment has no view. setup() has already run the full
        // lifecycle, so the default fragment has one.
        View defaults = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).requireView();
        ViewGroup hot = defaults.findViewById(R.id.flow_hot);
        ViewGroup history = defaults.findViewById(R.id.flow_history);
        // Exactly two hot words and two history words come back for a logged-in user here.
        waitFor(() -> hot.getChildCount() == 2 && history.getChildCount() == 2);

        // the history is deleted
        defaults.findViewById(R.id.iv_clean).performClick();
        waitFor(() -> defaults.findViewById(R.id.group_history).getVisibility() == View.GONE);

        // a hot word finds its game, which opens the game page
        hot.getChildAt(0).performClick();
        // ssl_game exists only once results are shown, so it is null-checked before its list is
        // read.
        waitFor(() -> activity.findViewById(R.id.ssl_game) != null && results(activity, R.id.ssl_game).getAdapter().getItemCount() == 1);
        row(results(activity, R.id.ssl_game), 0).performClick();
        // Row 0 is game 3001, which is passed to the game page under P_PARAMTER.
        assertEquals("3001", started(GameDetailActivity.class).getStringExtra(ConstantPool.P_PARAMTER));

        // a typed word finds players, and one opens the player's page
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("player t");
        // IME_ACTION_SEARCH is the keyboard's search key, which starts the players search here.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView players = results(activity, R.id.ssl_user);
        waitFor(() -> players.getAdapter().getItemCount() == 2);
        // A search that finds only players hides the games block.
        assertEquals(View.GONE, activity.findViewById(R.id.ssl_game).getVisibility());
        row(players, 0).performClick();
        started(PlayersCenterActivity.class);
    }

    @Test
    public void enterOnAKeyboardSearchesOnce() throws Exception {
        logIn();
        SearchMixedActivity activity = Robolectric.buildActivity(SearchMixedActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("player t");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> activity.findViewById(R.id.ssl_user) != null && results(activity, R.id.ssl_user).getAdapter().getItemCount() == 2);
        // One back stack entry means the results were pushed once. A search run on both the down
        // and the up event would leave two.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
