/*
 * Base for Robolectric tests of the app's screens. It starts the backend hosts before each test
 * and clears the shared user and the list of messages sent to the game. waitFor polls a condition
 * through AppHosts.waitFor, and on every round it first acts for the system: it launches,
 * re-delivers to, or destroys UnityBridgeActivity instances, and records all other started
 * intents. Tests then build the activities they care about with launch(type, lastStarted(type)).
 * Every activity launched here is tracked, so the after-step can tear down whatever is still
 * alive.
 */
package com.zenranex.restart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.constant.DataContans;
import com.component.game.UnityBridgeActivity;
import com.component.model.UserEntity;
import com.component.mqtt.IMClient;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The shell's screens against the backend stand-in and the Unity stand-in. Robolectric starts no activity by itself,
 * so waitFor plays the system's part for the Unity bridge: each UnityBridgeActivity that the app starts is run, or the
 * running one gets the intent (its onResume hands the calls on to the game), and each finished one is destroyed;
 * every other started intent is kept in started for the test to read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTest {

    /**
     * Non-bridge intents in the order they were started; lastStarted reads from the end, so the
     * newest wins.
     */
    protected final List<Intent> started = new ArrayList<>();
    /**
     * Held in launch order; stopStandins walks the list backwards so that later activities go
     * first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startStandins() throws Exception {
        AppHosts.start();
        // DataContans and UnityPlayer keep static state, so both are cleared here and nothing
        // carries over from an earlier test.
        DataContans.setUserEntity(null);
        UnityPlayer.clearSentMessages();
    }

    @After
    public void stopStandins() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            // Bridges that runStartedActivities already destroyed are skipped, so each activity is
            // destroyed only once.
            if (!activity.isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        // IMClient is a singleton, so it is disconnected here rather than left connected into the
        // next test.
        IMClient.getInstance().disconnect();
        DataContans.setUserEntity(null);
        BackendStandin.stop();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, postCreate and resume and makes it
        // visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Logs the account in through the app's own login request (as another device would), without the app's screens. */
    protected static UserEntity logIn(String account) throws Exception {
        // The request runs synchronously on the test thread; Retrofit's body() is null for a
        // non-success response.
        return HttpManager.newRequest(IAllRequest.class).dologin(account, "123456", "").execute().body();
    }

    /** Taps the view under root that shows text; fails when there is none. */
    protected static void tap(View root, String text) {
        // performClick skips the shown, size and on-screen checks that a real touch needs.
        shown(root, text).performClick();
    }

    /** The view under root that shows text; fails when there is none. */
    protected static View shown(View root, String text) {
        // A breadth-first search: children are appended while the index walks on, so the first
        // match in level order is returned. Hidden views are searched too.
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    views.add(((ViewGroup) view).getChildAt(j));
                }
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Whether an intent that names the target class was started (apart from the Unity bridge's). */
    protected boolean wasStarted(Class<?> target) {
        return lastStarted(target) != null;
    }

    /** The last started intent that names the target class, or null. */
    protected Intent lastStarted(Class<?> target) {
        for (int i = started.size() - 1; i >= 0; i--) {
            Intent intent = started.get(i);
            // Intents without a component, which are implicit, never match.
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Whether the game was sent method (in any game object) with a message that starts with prefix. */
    protected static boolean sentToGame(String method, String prefix) {
        for (UnityPlayer.SentMessage m : UnityPlayer.getSentMessages()) {
            if (m.method.equals(method) && m.message != null && m.message.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Started activities are handled before each check, so a condition that depends on a newly
        // started screen can become true.
        AppHosts.waitFor(() -> {
            runStartedActivities();
            return condition.getAsBoolean();
        });
    }

    private ActivityController<?> liveBridge() {
        for (ActivityController<?> controller : controllers) {
            Activity activity = controller.get();
            // Returns the first bridge in launch order that is not finishing, or null.
            if (activity instanceof UnityBridgeActivity && !activity.isFinishing()) {
                return controller;
            }
        }
        return null;
    }

    /** What waitFor does on each round, without letting time pass (for steps that must follow each other at once). */
    protected void runStartedActivities() {
        for (ActivityController<?> controller : new ArrayList<>(controllers)) {
            Activity activity = controller.get();
            // Finishing bridges are destroyed first, so a new bridge intent in the same round
            // starts a fresh activity.
            if (activity instanceof UnityBridgeActivity && activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        Intent intent;
        // getNextStartedActivity removes each intent as it is read, so every intent is handled
        // once. The loop also drains intents that a bridge launched in this loop starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && UnityBridgeActivity.class.getName().equals(intent.getComponent().getClassName())) {
                ActivityController<?> bridge = liveBridge();
                if (bridge == null) {
                    // launch records the controller, so a later bridge intent in the same round
                    // goes to this instance.
                    launch(UnityBridgeActivity.class, intent);
                } else {
                    // FLAG_ACTIVITY_SINGLE_TOP: the running bridge gets the new intent.
                    bridge.pause().newIntent(intent).resume();
                }
            } else {
                // Other intents are only recorded and are never launched here.
                started.add(intent);
            }
        }
    }
}
