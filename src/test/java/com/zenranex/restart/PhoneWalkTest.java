/*
 * Walks a new player through the app on a 1080 x 2220 px screen (360 x 740 dp at xxhdpi, which
 * scales by 3) with synthetic finger touches. The path is splash, main screen and its first
 * dialog, the four tabs, the first game row, the second page of a tab, and then sign-in. Each step
 * waits through the inherited waitFor, which also records started intents, before the next touch.
 * The order matters because later steps read views and intents that only exist after the earlier
 * ones. touch idles the main looper so click handlers have run before the next check.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.component.constant.DataContans;
import com.zenranex.restart.activity.SplashActivity;
import com.zenranex.restart.loginandreg.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new player on a 360x740 dp phone, by touch from the first screen: the splash, the main screen and its first
 * dialog, the four tabs, a game in the home list, the Me tab's pages and its way to the sign-in, and the sign-in.
 * Each touch goes to the middle of its control, which must be more than 0 px and inside the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest extends ShellTest {

    @Test
    public void aNewPlayerReachesTheTabsAGameAndTheSignInByTouch() throws Exception {
        launch(SplashActivity.class);
        waitFor(() -> wasStarted(MainActivity.class));
        // The activity is built from the intent that the splash started, so MainActivity gets the
        // same extras it would get on a device.
        MainActivity main = launch(MainActivity.class, lastStarted(MainActivity.class));
        // The dialog is looked up only after ll_over is GONE, so a dialog shown at that point is
        // the one found.
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE);
        Dialog first = ShadowDialog.getLatestDialog();
        // If no dialog appears this step is skipped rather than failing.
        if (first != null && first.isShowing()) {
            touch(first.findViewById(R.id.actionCloseIv));
            assertFalse(first.isShowing());
        }

        int[] tabs = {R.id.home2Rl2, R.id.home2Rlchat, R.id.home2Rl3, R.id.home2Rl1};
        // Each tab must report itself selected before the next is touched, so a touch that is lost
        // fails here and not at a later step.
        for (int tab : tabs) {
            touch(main.findViewById(tab));
            waitFor(() -> main.findViewById(tab).isSelected());
        }

        RecyclerView games = main.findViewById(R.id.home2HistoryRecucler2);
        // The adapter count alone is not enough: getChildAt(0) stays null until the list has laid
        // out a row.
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0 && games.getChildCount() > 0);
        touch(games.getChildAt(0));
        waitFor(() -> wasStarted(com.zenranex.detail.GameDetailActivity.class));

        // Tab home2Rl3 is touched again because the loop ended on home2Rl1, and viewPager and
        // magic_player are read under that tab.
        touch(main.findViewById(R.id.home2Rl3));
        ViewPager pages = main.findViewById(R.id.viewPager);
        waitFor(() -> pages.getAdapter() != null);
        // shown searches breadth-first under magic_player for the view whose text equals
        // create_txt, and the touch must move the pager to index 1.
        touch(shown(main.findViewById(R.id.magic_player), main.getString(R.string.create_txt)));
        waitFor(() -> pages.getCurrentItem() == 1);

        touch(main.findViewById(R.id.chip_integer));
        waitFor(() -> wasStarted(LoginActivity.class));
        LoginActivity login = launch(LoginActivity.class, lastStarted(LoginActivity.class));
        touch(login.findViewById(R.id.phone));
        ((TextView) login.findViewById(R.id.phone)).setText("player1");
        touch(login.findViewById(R.id.password));
        ((TextView) login.findViewById(R.id.password)).setText("123456");
        Thread.sleep(600); // the login control ignores a second tap within half a second of the screen's start
        touch(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        // Sign-in leaves the account in the static DataContans, where the test expects userCode
        // "10001" for player1.
        assertEquals("10001", DataContans.userEntity.userCode);
    }

    /** Presses and lifts a finger on the middle of the view, through its window, after checking that it shows. */
    private static void touch(View view) {
        assertNotNull(view);
        // getResourceEntryName throws for View.NO_ID (-1), so views without an id are named by
        // toString.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        // For example, a view at x = 1000 that is 100 px wide ends at 1100, past 1080, and fails.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
        Rect seen = new Rect();
        // The visible rectangle is clipped by the parents, so a half-clipped view is touched at
        // the centre of the part that shows.
        assertTrue(name + " is hidden by its parents", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Both events share downTime now, and the lift comes 50 ms later at the same point with no
        // meta keys.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        // Dispatching from the root view sends the events through every parent's interception and
        // touch handling, as a real finger would, unlike performClick.
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the work posted to the main thread, including the click that a view posts on
        // ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
