/*
 * Base for the home module's screen tests. Before each test it starts the hosts, turns games off,
 * logs out, and spaces the taps out in real and Robolectric time so the double-click guards keep
 * them. After each test it disconnects IM, turns games back on and stops the backend. The helpers
 * log in, drag lists, wait, take started intents off the application's queue and find views by
 * their text.
 */
package com.zenranex.restart.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.mqtt.IMClient;
import com.component.network.IAllRequest;
import com.core.frame.utils.net.Monitor;
import com.core.retrofit.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The home and game-detail screens against the backend stand-in: the app's requests go to BackendStandin,
 * games are off (ConstantPool.GAME_SWITCH, no Unity host needed) unless a test turns them on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeBackendTest {

    /**
     * Counts the tests run in this process across all subclasses; the nth test moves Robolectric's
     * clock on by n days.
     */
    private static int testsRun;

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        ConstantPool.GAME_SWITCH = false;
        DataContans.setUserEntity(null);
        // CheckTextUtil.isFastDoubleClick drops a tap within 500 ms of the last one (in any test).
        Thread.sleep(600);
        // So does a screen's limitClick (FastDoubleUtil), on Robolectric's clock, which each test starts again: move
        // it on past every tap of the tests run before (those of other parts too).
        ShadowSystemClock.advanceBy(Duration.ofDays(++testsRun));
    }

    @After
    public void stopBackend() {
        IMClient.getInstance().disconnect();
        // The switch is static, so it is put back on for tests outside this class.
        ConstantPool.GAME_SWITCH = true;
        DataContans.setUserEntity(null);
        BackendStandin.stop();
        // Robolectric makes a new Application per test; the network monitor would unregister from the old one.
        Monitor.stopMonitor();
    }

    /** Drags a pull-to-refresh list up past its footer and lets go, which loads the next page. */
    protected static void pullUp(View list) {
        // All events share the down time t. The ten moves climb from 90% of the height to 0 in
        // tenths, 10 ms apart: for a 1000 px list, down at 900, then 810, 720 and so on to 0, then
        // up at 110 ms.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float from = list.getHeight() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from - i * from / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** Logs player1 (user code 10001) in through the app's own login request. */
    protected static UserEntity logIn() throws Exception {
        // Unlike ShellTest's logIn, this stores the user in DataContans. The returned object is
        // the one the app reads, so changing its fields changes what the screens see.
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
        return user;
    }

    /**
     * Runs the main looper, moving its clock on (frames, posted work), until the condition holds (the HTTP answers
     * arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppHosts.waitFor(condition);
    }

    /** The next screen of that class the app starts, from any context (ARouter starts from the application). */
    protected static Intent started(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand the result out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Pops intents until one names the screen; others popped on the way are dropped, and
            // once a match is found later polls pop nothing.
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                found[0] = screen.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lays a list out and gives the row at that position. */
    protected static View row(RecyclerView list, int position) {
        // No holder exists before layout; findViewHolderForAdapterPosition returns null for a
        // position that did not get laid out.
        AppHosts.layOutPhone(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view that shows the text in the dialog shown last. */
    protected static void clickInDialog(String text) {
        // Searches the latest dialog's whole window tree; fail throws, so performClick runs only
        // on a found view.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
    }

    /**
     * Depth-first pre-order: a view is checked before its children, and the first match in child
     * order wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
