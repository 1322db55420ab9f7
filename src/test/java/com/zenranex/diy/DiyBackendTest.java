/*
 * Base for the DIY editor tests: each test starts the app hosts with no stored user, and ends by
 * clearing the user and stopping BackendStandin, so no login or server state passes from one test
 * to the next. Subclasses call logIn when a screen needs a user. They use waitFor to run the main
 * looper while asynchronous work lands, and drag and tap to send views made-up touch streams.
 */
package com.zenranex.diy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The DIY editors against the backend stand-in: the app's requests go to BackendStandin. Views are drawn with
 * real pixels (NATIVE graphics), as the editors read their bitmaps back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class DiyBackendTest {

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        // Cleared after start so every test begins signed out, whatever an earlier test left in
        // the static holder.
        DataContans.setUserEntity(null);
    }

    @After
    public void stopBackend() {
        // Cleared before the server stops, so nothing run later sees a user from a session that no
        // longer exists.
        DataContans.setUserEntity(null);
        BackendStandin.stop();
    }

    /** Logs player1 (user code 10001) in through the app's own login request. */
    protected static UserEntity logIn() throws Exception {
        // Goes through the same Retrofit interface the app uses, so the body is whatever
        // BackendStandin answers. execute() is synchronous, so the test thread waits here for the
        // reply.
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
        return user;
    }

    /**
     * Runs the main looper, its clock going on 20 ms a round, until the condition holds (HTTP answers and disk work
     * arrive on other threads; the screens post delayed work).
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppHosts.waitFor(condition);
    }

    /** A one-finger drag from (x1, y1) to (x2, y2), as the touch screen delivers it. */
    protected static void drag(View view, float x1, float y1, float x2, float y2) {
        // Every event shares this down time, and each event time is an offset from it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Five moves 20 ms apart, each i/5 of the way. For a drag from (60, 100) to (260, 100) the
        // moves land at x = 100, 140, 180, 220 and 260, so the last move already reaches the end
        // point before the up at t + 120.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** A tap at (x, y). */
    protected static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, well under the platform's
        // long-press timeout, so views see a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
