/*
 * Checks the search screen. Hot and history words load as tags, tapping a hot word or typing a
 * word fills the results, and deleting the history hides its tag view.
 */
package com.zenranex.restart.home.search;


import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.widget.flagView.FlowTagView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends HomeBackendTest {

    @Test
    public void hotWordsAndTypedWordsFindGamesAndTheHistoryCanBeDeleted() throws Exception {
        logIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowTagView hot = activity.findViewById(R.id.searchHotTag);
        FlowTagView history = activity.findViewById(R.id.searchHistoryTag);
        // The two tag views fill from separate answers, so the wait holds until each has at least
        // two tags.
        waitFor(() -> hot.getChildCount() >= 2 && history.getChildCount() >= 2);

        // The tap goes to the tag's tagLL view, not to the tag itself.
        hot.getChildAt(0).findViewById(R.id.tagLL).performClick();
        RecyclerView results = activity.findViewById(R.id.searchRecycler);
        // The first hot word finds exactly one game; the typed "game" below finds at least two.
        waitFor(() -> results.getAdapter().getItemCount() == 1);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("game");
        activity.findViewById(R.id.searchTv).performClick();
        waitFor(() -> results.getAdapter().getItemCount() >= 2);

        activity.findViewById(R.id.searchHistoryDelete).performClick();
        // Deleting the history hides its whole tag view rather than just emptying it.
        waitFor(() -> history.getVisibility() == View.GONE);
    }
}
