/*
 * Shared setup for the message tests. Before each test the HTTP hosts are started, games are
 * turned off, player1 logs in through the app's login request, and the IM tables are opened in a
 * database named after the user code. Tests call connectIm, messagesTab and otherPlayer as they
 * need them. Every Messages tab they open is kept in TABS so that the after step can take it
 * through the rest of its lifecycle before the IM client disconnects and the backend stops.
 * waitFor runs the main looper through AppHosts, because HTTP and MQTT answers arrive on other
 * threads.
 */
package com.zenranex.message;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.component.activity.BaseApp;
import com.component.activity.FragmentContainerActivity;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.model.UserEntity;
import com.component.mqtt.IMClient;
import com.component.mqtt.util.MqttConfig;
import com.component.network.IAllRequest;
import com.core.frame.utils.net.Monitor;
import com.core.retrofit.HttpManager;
import com.zenranex.message.chat.MessageFragment;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The message screens against the backend stand-in and its MQTT broker: player1 (10001) logs in through the
 * app's own login request, opens the IM tables as MainActivity does, and connects to the broker when a test
 * asks for it. Games are off (ConstantPool.GAME_SWITCH) unless a test turns them on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MessageBackendTest {

    /**
     * The list is static because messagesTab is static; stopBackend empties it after every test so
     * that tabs never carry over to the next one.
     */
    private static final List<ActivityController<FragmentContainerActivity>> TABS = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        AppHosts.start();
        // Each test starts with games off; GamePageTransitionsActivityTest turns them on where it
        // needs them.
        ConstantPool.GAME_SWITCH = false;
        logIn("player1");
        // CheckTextUtil.isFastDoubleClick drops a tap within 500 ms of the last one (in any test).
        Thread.sleep(600);
    }

    @After
    public void stopBackend() {
        // The user leaves the Messages tabs that the test opened: they listen for the app's events.
        for (ActivityController<FragmentContainerActivity> tab : TABS) {
            // The tabs are taken through pause, stop and destroy in that order, the order a real
            // screen leaves in, before the IM client is disconnected.
            tab.pause().stop().destroy();
        }
        TABS.clear();
        IMClient.getInstance().disconnect();
        // The flag is left on after each test; the next test's before step turns it off again.
        ConstantPool.GAME_SWITCH = true;
        DataContans.setUserEntity(null);
        BackendStandin.stop();
        // Robolectric makes a new Application per test; the network monitor would unregister from the old one.
        Monitor.stopMonitor();
    }

    /** Logs the account in through the app's login request and opens its IM tables (MainActivity's steps). */
    protected static UserEntity logIn(String account) throws Exception {
        // execute runs the login call synchronously on the test thread, so the user's fields can
        // be copied straight away.
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin(account, "123456", "").execute().body();
        DataContans.setUserEntity(user);
        // connectIm and the session ids read these static fields, so a later logIn with another
        // account switches them all to that account.
        MqttConfig.IM_USER_ID = user.imUserId;
        MqttConfig.IM_CLIENT_ID = user.imAppClientId;
        MqttConfig.IM_PASSWORD = user.imToken;
        // Each account gets its own database, "db_" plus its user code, so player2's tables are
        // separate from player1's.
        DBManager.getInstance().dynamicInit(BaseApp.mContext, "db_" + user.userCode);
        return user;
    }

    /** Connects the app's IM client to the broker as the logged-in user (MainActivity's initClient call). */
    protected static void connectIm() throws InterruptedException {
        // The same arguments MainActivity passes; the wait then runs the looper until the client
        // reports it is connected.
        IMClient.getInstance().initClient(BaseApp.getInstance(), UrlConstans.MQTT_URL, MqttConfig.IM_USER_ID,
                MqttConfig.IM_CLIENT_ID, MqttConfig.IM_PASSWORD);
        waitFor(() -> IMClient.getInstance().isConnect());
    }

    /** The Messages tab as MainActivity shows it: its fragment, here in the app's plain fragment container. */
    protected static FragmentContainerActivity messagesTab() {
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                MessageFragment.class.getName(), null);
        ActivityController<FragmentContainerActivity> tab = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        // Recorded so that stopBackend can destroy the tab; a tab left alive would keep listening
        // for the app's events in later tests.
        TABS.add(tab);
        return tab.get();
    }

    /**
     * Another player's app on the broker, logged in as that player's app logs in (IM user id and imToken);
     * what the IM server writes to it goes to answers as "TOPIC payload".
     */
    protected static MqttClient otherPlayer(String userCode, Queue<String> answers) throws MqttException {
        // The client keeps its state in memory and uses a client id made from the user code.
        MqttClient client = new MqttClient(BackendStandin.mqttUrl(), userCode + "_other", new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Topic and payload are joined by one space, which is why callers strip the "TOPIC
                // " prefix before parsing the payload.
                answers.add(topic + " " + new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(userCode);
        // The password is built from the user code in the same way the server expects it for that
        // player.
        options.setPassword(("im" + userCode).toCharArray());
        client.connect(options);
        return client;
    }

    /** Runs the main looper until the condition holds (HTTP and MQTT answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // All waiting goes through AppHosts, so its looper handling and its time limit apply in
        // every test.
        AppHosts.waitFor(condition);
    }
}
