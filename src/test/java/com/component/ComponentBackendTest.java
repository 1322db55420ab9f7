/*
 * Base class for Robolectric tests that run the library against a local backend and MQTT broker
 * started by AppHosts. Before each test it points tracking at that backend, turns games off, logs
 * in through the real login request and opens the per-user database; after each test it
 * disconnects IM, restores the static settings and clears the login. Subclasses build screens with
 * host, contract views with view, and wait for asynchronous answers with waitFor.
 */
package com.component;

import android.content.Intent;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.model.UserEntity;
import com.component.mqtt.IMClient;
import com.component.mqtt.util.MqttConfig;
import com.component.network.IAllRequest;
import com.component.widget.webview.WebActivity;
import com.core.frame.utils.net.Monitor;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The component library against the backend stand-in and its broker: player1 (10001) logs in through the app's
 * own login request, as the login screen and MainActivity store it. Games are off (ConstantPool.GAME_SWITCH).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ComponentBackendTest {

    /** What each contract view heard: callback name to its first argument. */
    protected final Map<String, Object> heard = new HashMap<>();

    /**
     * TRACK_URL is a mutable static shared by all tests, so its value is saved here and put back
     * after each test.
     */
    private String trackUrl;

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        // As SplashActivity's host config sets it (synUrl): the tracking log goes to the stand-in.
        trackUrl = UrlConstans.TRACK_URL;
        UrlConstans.TRACK_URL = BackendStandin.baseUrl() + "webop/cms/log";
        ConstantPool.GAME_SWITCH = false;
        // Must follow AppHosts.start, since the login is a blocking HTTP call to the backend it
        // starts.
        logIn();
        // CheckTextUtil.isFastDoubleClick drops a tap within 500 ms of the last one (in any test).
        Thread.sleep(600);
    }

    @After
    public void stopBackend() {
        IMClient.getInstance().disconnect();
        UrlConstans.TRACK_URL = trackUrl;
        ConstantPool.GAME_SWITCH = true;
        // Clears the logged-in user so the next test's login starts from nothing.
        DataContans.setUserEntity(null);
        BackendStandin.stop();
        // Robolectric makes a new Application per test; the network monitor would unregister from the old one.
        Monitor.stopMonitor();
    }

    private static void logIn() throws Exception {
        // execute() is Retrofit's blocking call, so the user is set before any test body runs; a
        // failed login leaves body() null and the next line throws.
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
        // Token, IM credentials and database are stored where the app's own code looks for them;
        // the database name is per user, so a userCode of 10001 gives db_10001.
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", user.token);
        MqttConfig.IM_USER_ID = user.imUserId;
        MqttConfig.IM_CLIENT_ID = user.imAppClientId;
        MqttConfig.IM_PASSWORD = user.imToken;
        DBManager.getInstance().dynamicInit(BaseApp.mContext, "db_" + user.userCode);
    }

    /** Connects the app's IM client to the broker as player1 (MainActivity's initClient call). */
    protected static void connectIm() throws InterruptedException {
        IMClient.getInstance().initClient(BaseApp.getInstance(), UrlConstans.MQTT_URL, MqttConfig.IM_USER_ID,
                MqttConfig.IM_CLIENT_ID, MqttConfig.IM_PASSWORD);
        // Blocks until the IM client reports connected; tests that expect chat messages must call
        // this first.
        waitFor(() -> IMClient.getInstance().isConnect());
    }

    /** A plain screen of the library on top of the stack, to host dialogs and calls that need an activity. */
    protected static WebActivity host() {
        // setup() takes the activity through create, start and resume, so it is in front when
        // returned.
        return Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("weburl", BackendStandin.baseUrl())).setup().get();
    }

    /** A contract view for a presenter: it keeps each callback's first argument in {@link #heard}. */
    protected <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContext":
                    return RuntimeEnvironment.getApplication();
                case "canReceiveResponse":
                    return true;
                // Identity-based hashCode and equals let presenters keep the view in maps or
                // compare it without those calls being recorded in heard.
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getName();
                default:
                    // A repeated callback overwrites the earlier argument and a no-argument
                    // callback is stored with a null value, so containsKey is the way to tell it
                    // was called.
                    heard.put(method.getName(), args == null || args.length == 0 ? null : args[0]);
                    return null;
            }
        }));
    }

    /** Runs the main looper until the condition holds (HTTP and MQTT answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppHosts.waitFor(condition);
    }
}
