/*
 * Base class for the login part's screen tests, run under Robolectric. Before each test it starts
 * the app's hosts, turns games off, clears the user, registers for EventBus and waits out the
 * double-tap guard. After each test it unregisters, turns games back on and stops the backend.
 * Subclasses read loginSuccesses to count LoginSuccess posts and use waitFor while answers arrive.
 */
package com.zenranex.restart.loginandreg;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.evenbus.LoginSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The login part's screens against the backend stand-in: the app's requests go to BackendStandin, games are
 * off (ConstantPool.GAME_SWITCH, so no Unity host is needed), and the LoginSuccess events are collected.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendLoginTest {
    /**
     * Filled by onLoginSuccess. JUnit builds a new instance for each test, so each test sees only
     * its own posts.
     */
    protected final List<LoginSuccess> loginSuccesses = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        ConstantPool.GAME_SWITCH = false;
        // Clearing the user stops a login from an earlier test from leaking into the isLogin
        // checks.
        DataContans.setUserEntity(null);
        // EventBus.register needs the @Subscribe method below and throws when a class has none.
        EventBus.getDefault().register(this);
        pastDoubleTapGuard();
    }

    @After
    public void stopBackend() {
        EventBus.getDefault().unregister(this);
        // GAME_SWITCH is static, so it is put back to true for the test classes that run later.
        ConstantPool.GAME_SWITCH = true;
        BackendStandin.stop();
    }

    @Subscribe
    public void onLoginSuccess(LoginSuccess event) {
        loginSuccesses.add(event);
    }

    /** CheckTextUtil.isFastDoubleClick drops a tap that comes within 500 ms of the last one (in any test). */
    protected static void pastDoubleTapGuard() throws InterruptedException {
        // 600 ms clears the 500 ms window with a 100 ms margin.
        Thread.sleep(600);
    }

    /** Runs the main looper until the condition holds (the HTTP answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppHosts.waitFor(condition);
    }
}
