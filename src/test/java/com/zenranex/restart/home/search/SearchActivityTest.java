package com.zenranex.restart.home.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.ConstantPool;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.widget.flagView.FlowTagView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends HomeBackendTest {

    @Test
    public void hotWordsAndTypedWordsFindGamesThatOpenTheirPageAndTheHistoryCanBeDeleted() throws Exception {
        logIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowTagView hot = activity.findViewById(R.id.searchHotTag);
        FlowTagView history = activity.findViewById(R.id.searchHistoryTag);
        waitFor(() -> hot.getChildCount() >= 2 && history.getChildCount() >= 2);

        hot.getChildAt(0).findViewById(R.id.tagLL).performClick();
        RecyclerView results = activity.findViewById(R.id.searchRecycler);
        waitFor(() -> results.getAdapter().getItemCount() == 1);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("game");
        activity.findViewById(R.id.searchTv).performClick();
        waitFor(() -> results.getAdapter().getItemCount() >= 2 && results.getChildCount() > 0);
        results.getChildAt(0).performClick();
        Intent game = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("3001", game.getStringExtra(ConstantPool.P_PARAMTER));

        activity.findViewById(R.id.searchHistoryDelete).performClick();
        waitFor(() -> history.getVisibility() == View.GONE);
    }
}
