package com.component.mqtt;

import com.component.mqtt.entity.receive.MqttSendGMI;
import com.component.mqtt.entity.send.MqttSendGAM;
import com.component.mqtt.entity.send.MqttSendUG;
import com.component.mqtt.entity.send.MqttSendUP;
import com.component.mqtt.entity.send.MqttSendUPUI;
import com.component.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Every sender serializes with Gson and goes through IMClient.publish, which drops the message
 * when not connected.
 */
public class MqttPublishManage {

    public static void sendGPGM(String groupId, String time) {
    }

    public static void sendGPGI(String groupId, String updateDt) {

    }

    public static void sendGPGI(String groupId, String updateDt, IMqttActionListener listener) {

    }

    public static void sendGAM(String groupId, List<MqttSendGAM.AddedMemberBean> members) {

    }

    public static void sendGQ(String groupId, int type, IMqttActionListener listener) {

    }

    public static void sendGKM(List<String> ids, String groupId, IMqttActionListener listener) {

    }

    /**
     * Adds one request per user id; an empty list publishes without adding any request, and the
     * data argument is not used.
     */
    public static void sendUPUI(ArrayList<String> userIds, String data) {
        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
        for (String userId : userIds) {
            mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
        }
        String s = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(s, "UPUI");
    }

    /**
     * Same as the list version, but for one user and with a delivery listener.
     */
    public static void sendUPUI(String userId, IMqttActionListener listener) {
        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
        mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
        String s = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(s, "UPUI", listener);
    }


    //用户信息同步
    public static void sendUG() {
        MqttSendUG mqttSendUG = new MqttSendUG();
        // Always sends version "0".
        mqttSendUG.version = "0";
        String s = GsonHelper.getGsonInstance().toJson(mqttSendUG);
        IMClient.getInstance().publish(s, "UG", new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                if (asyncActionToken != null) {
                    asyncActionToken.getTopics();
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

            }
        });
    }

    //用户用户群组名称编辑更改同步udpate
    public static void sendGMI(String groupId, int type, String value, IMqttActionListener iMqttActionListener) {
        MqttSendGMI mqttSendGMI = new MqttSendGMI();
        mqttSendGMI.groupId = groupId;
        mqttSendGMI.type = type;
        mqttSendGMI.value = value;
        mqttSendGMI.notifyContent = new MqttSendGMI.NotifyContentBean();
        // The notify content type is always 0, whatever type the caller passes.
        mqttSendGMI.notifyContent.type = 0;
        String s = GsonHelper.getGsonInstance().toJson(mqttSendGMI);
        IMClient.getInstance().publish(s, "GMI", iMqttActionListener);
    }

    public static void sendUp(MqttSendUP mqttSendUP, IMqttActionListener listener) {
        // A null request publishes nothing and the listener is never called.
        if (mqttSendUP == null) {
            return;
        }
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUP), "UP", listener);
    }
}
