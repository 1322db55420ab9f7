/*
 * Connects IMClient to the broker as player1, publishes requests by topic, and waits for the
 * results to show up as message rows or as EventBus events. The four subscriber methods feed one
 * shared `events` list in arrival order. IMEvents are kept as their topic strings and the other
 * events as objects, so contains("GAM") and first(Type) can tell them apart. The test registers on
 * the default EventBus before connecting, and the @After method unregisters it.
 */
package com.component.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.component.ComponentBackendTest;
import com.component.model.evenbus.ChangeGroupInfo;
import com.component.model.evenbus.GroupMemberListBus;
import com.component.model.evenbus.UgNotification;
import com.component.mqtt.entity.send.MqttSendGAM;
import com.component.mqtt.entity.send.MqttSendLRM;
import com.component.util.GsonHelper;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IMClient on the broker as player1: the history (LRM) stored as rows, the settings sync (UG), and a group's
 * members added (GAM), listed (GPGM) and its name changed (GMI), each answer handed on as events.
 */
public class IMClientTest extends ComponentBackendTest {

    /**
     * Subscriber methods may run on the posting thread while the test thread iterates in first().
     * A copy-on-write list lets both proceed without a ConcurrentModificationException.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onImEvent(IMEvent event) {
        // Only the topic is kept, so a string check in `events` confirms that an IMEvent for that
        // topic arrived.
        events.add(event.getTopic());
    }

    @Subscribe
    public void onSettings(UgNotification event) {
        events.add(event);
    }

    @Subscribe
    public void onMembers(GroupMemberListBus event) {
        events.add(event);
    }

    @Subscribe
    public void onGroupInfo(ChangeGroupInfo event) {
        events.add(event);
    }

    @After
    public void unregister() {
        // Unregisters after each test so later posts never reach this finished test instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void historySettingsAndGroupChangesComeOverTheBroker() throws Exception {
        // Registering before connecting ensures no answer is posted while there is no subscriber
        // yet.
        EventBus.getDefault().register(this);
        connectIm();

        MqttSendLRM lrm = new MqttSendLRM();
        lrm.conversation = new MqttSendLRM.ConversationBean();
        lrm.conversation.target = "10002";
        lrm.beforeUid = "";
        lrm.count = 50;
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(lrm), "LRM");
        // The history for target 10002 is stored under the session id that joins 10001 and 10002,
        // and one row must hold "Hi!".
        waitFor(() -> stored("10001_10002", "Hi!"));

        MqttPublishManage.sendUG();
        waitFor(() -> first(UgNotification.class) != null);

        MqttSendGAM.AddedMemberBean member = new MqttSendGAM.AddedMemberBean();
        member.memberId = "10004";
        MqttPublishManage.sendGAM("g5001", Collections.singletonList(member));
        waitFor(() -> events.contains("GAM"));
        MqttPublishManage.sendGPGM("g5001", "0");
        waitFor(() -> first(GroupMemberListBus.class) != null);
        // After member 10004 is added, the GPGM list for g5001 must hold 4 members.
        assertEquals(4, first(GroupMemberListBus.class).groupMListMsg.member.size());

        MqttPublishManage.sendGMI("g5001", 0, "Sunday Players", null);
        waitFor(() -> first(ChangeGroupInfo.class) != null);
        // The rename must produce both a ChangeGroupInfo event and an IMEvent with topic "GMI".
        assertTrue(events.contains("GMI"));
    }

    /**
     * Returns the earliest recorded event of the type, or null if none has arrived yet.
     */
    private <T> T first(Class<T> type) {
        for (Object event : events) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        return null;
    }

    private static boolean stored(String sessionId, String content) {
        for (ChatMessage message : ChatMessageTable.getInstance().getListBySessionId(sessionId)) {
            if (content.equals(message.content)) {
                return true;
            }
        }
        return false;
    }
}
