/*
 * Base class for the user-centre Robolectric tests. Before each test it starts BackendStandin
 * through AppHosts, turns games off and clears the logged-in user. After each test it restores
 * GAME_SWITCH, clears the user and stops the backend and the network monitor. Subclasses call
 * logIn after setUp, because its request goes to the backend just started. With the same token
 * they read backend state (account, profile), open screens from links or intents, and use waitFor
 * for answers that arrive off the main thread.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.component.activity.AppConfig;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.component.util.AccountManager;
import com.core.frame.utils.net.Monitor;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.zenranex.restart.route.Router;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.model.SettingBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The user-centre screens against the backend stand-in: the app's requests go to BackendStandin, games are off
 * (ConstantPool.GAME_SWITCH, no Unity host needed).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UcenterBackendTest {
    /** The verification code that the stand-in sends for every SMS and e-mail route. */
    protected static final String CODE = "1234";

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        // GAME_SWITCH is a static shared by every test in the process, which is why stopBackend
        // sets it back to true.
        ConstantPool.GAME_SWITCH = false;
        // Each test starts logged out; tests that need a user call logIn.
        DataContans.setUserEntity(null);
        // CheckTextUtil.isFastDoubleClick drops a tap within 500 ms of the last one (in any test).
        Thread.sleep(600);
    }

    @After
    public void stopBackend() {
        ConstantPool.GAME_SWITCH = true;
        DataContans.setUserEntity(null);
        BackendStandin.stop();
        // The next test's application would otherwise unregister this one's network receiver.
        Monitor.stopMonitor();
    }

    /** Logs player1 (user code 10001) in through the app's own login request. */
    protected static UserEntity logIn() throws Exception {
        // execute() runs the request synchronously on the test thread. body() is null for an
        // unsuccessful answer, which would throw at user.token below.
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
        // As the login screen stores it: several screens send the token read from SP_User.
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", user.token);
        AccountManager.getInstance().setAccount(ApplicationProvider.getApplicationContext(), user);
        return user;
    }

    /** What the backend's account settings hold for the logged-in user (acc/v1/account/get). */
    protected static SettingBo account() throws Exception {
        // Needs logIn first: otherwise DataContans.userEntity is null and reading .token throws
        // NullPointerException.
        return HttpManager.newRequest(IUCenterRequest.class).getSetting(DataContans.userEntity.token).execute().body();
    }

    /** The profile that the backend now holds for the logged-in user (acc/v1/profile/get). */
    protected static ProfileBo.ProfileEntity profile() throws Exception {
        return HttpManager.newRequest(IUCenterRequest.class).getProfile(DataContans.userEntity.token).execute().body().profile;
    }

    /** Opens the screen that a link of the game names, as the main screen hands it on (Router.navigateWithAction). */
    protected static Activity openLink(String link) throws Exception {
        Router.navigateWithAction(ApplicationProvider.getApplicationContext(), link);
        // The shadow hands back the intent that navigateWithAction started. If the link starts
        // nothing, that intent is null and open throws.
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Builds and shows the screen that an intent the app started names. */
    protected static Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity; setup runs
        // create, start, resume and visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** My DIY items (MineDiyActivity), once it lists player1's two items from the backend. */
    protected static MineDiyActivity myDiyItems() throws InterruptedException {
        MineDiyActivity mine = Robolectric.buildActivity(MineDiyActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        // Waits for exactly two items, player1's DIY items at the backend.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return mine;
    }

    /** Lays a list out on a phone-sized area, so that its rows are bound and can be tapped. */
    protected static void layOut(View list) {
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the list takes its wanted size.
        // layout then gives it 1080x1920 and binds rows for that area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out at 1080x1920: a tab strip ends above its pager or list, which gets a good part of the screen. */
    public static void assertRoom(View strip, View list) {
        View root = strip.getRootView();
        AppHosts.layOutPhone(root);
        // For example, on the 1920 px screen the list must be at least 640 px (1920 / 3) tall; on
        // failure the message shows both heights.
        assertTrue("strip " + strip.getHeight() + ", list " + list.getHeight(), strip.getBottom() <= list.getTop() && list.getHeight() >= 1920 / 3);
    }

    /** Runs the main looper (frames, posted work) until the condition holds: the HTTP answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Delegates, so every subclass uses the same loop, with its 15 s limit and its check that
        // the HTTP client is idle.
        AppHosts.waitFor(condition);
    }
}
