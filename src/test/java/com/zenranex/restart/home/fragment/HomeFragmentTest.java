/*
 * Hosts the home tab on its own and checks what it loads for a logged-in user: the unread notice
 * counts, the recommended feed and its paging, the new-games feed on the second page, and the
 * questionnaire link. The counts land in static fields of InitCacheDataUtil, the feeds in
 * RecyclerView adapters, and the link is read from the intent the tab starts.
 */
package com.zenranex.restart.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.component.activity.FragmentContainerActivity;
import com.component.constant.UrlConstans;
import com.component.mqtt.util.InitCacheDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.activity.QuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFragmentTest extends HomeBackendTest {

    @Test
    public void theHomeTabPagesBothFeedsCountsUnreadNoticesAndOpensTheQuestionnaire() throws Exception {
        logIn();
        // MainActivity holds this tab; the app's fragment container hosts it alone here.
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.createFragmentActivityIntent(ApplicationProvider.getApplicationContext(),
                        HomeFragment.class.getName(), new Bundle())).setup().get();

        // unread counts come in on resume
        waitFor(() -> InitCacheDataUtil.commentUnreadCount + InitCacheDataUtil.systemUnreadCount > 0);

        RecyclerView recommend = host.findViewById(R.id.home2HistoryRecucler2);
        // The adapter may still be null before the first answer arrives, so it is checked before
        // its items are counted. At least two items shows that a real page came in.
        waitFor(() -> recommend.getAdapter() != null && recommend.getAdapter().getItemCount() >= 2);
        // The first page's size is kept so the pull-up can be shown to add nothing.
        int firstPage = recommend.getAdapter().getItemCount();
        // the stand-in's six games fill the first page, so the next one comes back empty and ends the paging
        SmartRefreshLayout recommendRefresh = host.findViewById(R.id.home2Refreh);
        // Asks for the next page. isNoMoreData turning true is the refresh layout's mark that
        // paging has stopped.
        pullUp(recommendRefresh);
        waitFor(recommendRefresh::isNoMoreData);
        assertEquals(firstPage, recommend.getAdapter().getItemCount());

        ((ViewPager) host.findViewById(R.id.home2Page)).setCurrentItem(1);
        // The new-games list is looked up after the switch to page 1 and waited on in the same way
        // as the first feed.
        RecyclerView newGames = host.findViewById(R.id.home2FindReycler);
        waitFor(() -> newGames.getAdapter() != null && newGames.getAdapter().getItemCount() >= 2);

        host.findViewById(R.id.fra_use_ist).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so both asserts read
        // the one this tap started.
        Intent question = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        // The questionnaire's URL travels in the "weburl" extra and must equal H5_USE_LIST
        // exactly.
        assertEquals(UrlConstans.H5_USE_LIST, question.getStringExtra("weburl"));
    }
}
