/*
 * Exercises the user centre's points screen, its game lists, a map's versions and an event page
 * against the backend. The ranking and recommended lists are opened through openLink by route, the
 * versions screen with a PlayedEntity in its extras, and the rest by explicit intents. rows()
 * gives a list's item count and treats a list without an adapter as empty. Because of that, polls
 * can start before a screen has set its adapter.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.model.PlayedEntity;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;
import com.zenranex.restart.usercenter.activity.GetIntegralActivity;
import com.zenranex.restart.usercenter.activity.MoreVersionActivity;
import com.zenranex.restart.usercenter.activity.NewRankingActivity;
import com.zenranex.restart.usercenter.activity.RecommendGameActivity;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.backend.AppHosts;

/** Points, the game lists of the user centre (ranking and recommended, opened by the game's links; versions of a map) and an event page. */
public class GamesAndPointsTest extends UcenterBackendTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    /**
     * Returns 0 while the list has no adapter, so a waitFor on it keeps polling instead of
     * throwing.
     */
    private static int rows(Activity screen, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void pointsForPlayTimeAreReceived() throws Exception {
        logIn();
        // "ingarl" carries the starting total of 100.0 points that the screen shows.
        Activity screen = Robolectric.buildActivity(GetIntegralActivity.class, intent(GetIntegralActivity.class).putExtra("ingarl", 100.0))
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle);
        waitFor(() -> rows(screen, R.id.recycle) == 2);
        layOut(list);
        // The second entry (30 minutes played) is not received yet: receiving it adds 30 / 60 points, and the list
        // shows it received from then on.
        TextView claim = list.getChildAt(1).findViewById(R.id.txt_confirm);
        assertEquals(screen.getString(R.string.receive), claim.getText().toString());
        claim.performClick();
        TextView total = screen.findViewById(R.id.tv_integral_all);
        // 100 + 30 / 60 = 100.5. The total is compared as text, so its number formatting is part
        // of the check.
        waitFor(() -> "100.5".equals(total.getText().toString()));
        // Laid out again so the row is rebound and shows its new state.
        layOut(list);
        assertEquals(screen.getString(R.string.received), ((TextView) list.getChildAt(1).findViewById(R.id.txt_confirm)).getText().toString());
    }

    @Test
    public void theRankingListsItsMaps() throws Exception {
        logIn();
        // The ranking's name and type go in as query parameters of the route. openLink gives back
        // the screen it started, which is checked by its class.
        Activity screen = openLink("/mine/ranking?rankingname=Popular&rankingtype=1");
        assertTrue(screen instanceof NewRankingActivity);
        // At least two rows, not an exact count, so more entries in the backend do not fail it.
        waitFor(() -> rows(screen, R.id.recyclerView) >= 2);
    }

    @Test
    public void recommendedGamesAreListed() throws Exception {
        logIn();
        Activity screen = openLink("/home/game_center_activity");
        assertTrue(screen instanceof RecommendGameActivity);
        waitFor(() -> rows(screen, R.id.recycle_refresh) >= 2);
    }

    @Test
    public void pullingUpTheRecommendedGamesWhileLoggedOutEndsTheLoad() throws Exception {
        // No logIn here: the load happens with no user signed in.
        Activity screen = openLink("/home/game_center_activity");
        // Gives the views a phone-sized layout, so getWidth and getHeight below are not zero.
        AppHosts.layOutPhone(screen.getWindow().getDecorView());
        ViewGroup refresh = screen.findViewById(R.id.line_refresh);
        // Dragged up past its footer and let go, as a user asks for the next page.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag starts at 90% of the height and moves up in ten equal steps, 10 ms apart, down
        // to 0. For a height of 1000 that gives 900, 810, 720 and so on to 0.
        float from = refresh.getHeight() * 0.9f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from - i * from / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 0, 0));
        View content = refresh.getChildAt(0);
        // A negative translation shows that the content moved up to uncover the footer.
        assertTrue(content.getTranslationY() < 0);
        // Nothing is loaded for no one, and the footer closes again.
        waitFor(() -> content.getTranslationY() == 0);
    }

    /** The versions screen of the map Castle Run, opened with its entity as the played-games lists do. */
    private Activity openVersionsOfCastleRun() {
        PlayedEntity map = new PlayedEntity();
        // "3001" is the id that the taken-off test changes through the backend.
        map.mapId = "3001";
        map.mapName = "Castle Run";
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", map);
        return Robolectric.buildActivity(MoreVersionActivity.class, intent(MoreVersionActivity.class).putExtras(bundle))
                .setup().get();
    }

    @Test
    public void theVersionsOfAMapAreListed() throws Exception {
        logIn();
        Activity screen = openVersionsOfCastleRun();
        waitFor(() -> rows(screen, R.id.recycle_refresh) >= 2);
    }

    @Test
    public void playingAMapTakenOffFromItsVersionsSaysItIsOff() throws Exception {
        logIn();
        // Its author makes the map private, as from their creations.
        HttpManager.newRequest(IUCenterRequest.class).requestModifyMapStatus("3001", 3).execute();
        Activity screen = openVersionsOfCastleRun();
        // findViewById returns the first txt_confirm in the view tree.
        screen.findViewById(R.id.txt_confirm).performClick();
        waitFor(() -> screen.getString(R.string.game_taken_off).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEventPageOpensWithTheUsersToken() throws Exception {
        logIn();
        Intent intent = intent(EventDetailActivity.class).putExtra("weburl", "http://127.0.0.1/event/1").putExtra("p_paramter", 1);
        Activity screen = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.txt_content);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The token is appended as a query parameter to the URL given in "weburl", which had none
        // before.
        assertEquals("http://127.0.0.1/event/1?token=" + com.component.constant.DataContans.userEntity.token,
                shadowOf(page).getLastLoadedUrl());
    }
}
