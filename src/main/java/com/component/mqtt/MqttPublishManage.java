/*
 * Static helpers for outgoing requests. Each builds an entity (GMI's from the receive package, the
 * rest from send), fills its fields, serializes it with the shared Gson and publishes it through
 * the IMClient singleton on a fixed topic. IMClient.publish drops messages while disconnected, so
 * none of these calls queue or retry. A supplied listener is called only when a message was
 * actually handed to the client.
 */
package com.component.mqtt;

import com.component.mqtt.entity.receive.MqttSendGMI;
import com.component.mqtt.entity.send.MqttSendGAM;
import com.component.mqtt.entity.send.MqttSendGKM;
import com.component.mqtt.entity.send.MqttSendGPGI;
import com.component.mqtt.entity.send.MqttSendGPGM;
import com.component.mqtt.entity.send.MqttSendGQ;
import com.component.mqtt.entity.send.MqttSendUG;
import com.component.mqtt.entity.send.MqttSendUP;
import com.component.mqtt.entity.send.MqttSendUPUI;
import com.component.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttPublishManage {

    //获取群成员，time为上次获取的时间
    public static void sendGPGM(String groupId, String time) {
        // The group id goes in target and the last fetch time in head.
        MqttSendGPGM mqttSendGPGM = new MqttSendGPGM();
        mqttSendGPGM.target = groupId;
        mqttSendGPGM.head = time;
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendGPGM), "GPGM");
    }

    public static void sendGPGI(String groupId, String updateDt) {
        // The same request with no delivery listener.
        sendGPGI(groupId, updateDt, null);
    }

    //获取群信息
    public static void sendGPGI(String groupId, String updateDt, IMqttActionListener listener) {
        // The request carries a list with exactly one entry, holding this group id and its update
        // time.
        MqttSendGPGI mqttSendGPGI = new MqttSendGPGI();
        MqttSendGPGI.RequestBean requestBean = new MqttSendGPGI.RequestBean();
        requestBean.uid = groupId;
        requestBean.updateDt = updateDt;
        mqttSendGPGI.request.add(requestBean);
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendGPGI), "GPGI", listener);
    }

    //添加群成员
    public static void sendGAM(String groupId, List<MqttSendGAM.AddedMemberBean> members) {
        MqttSendGAM mqttSendGAM = new MqttSendGAM();
        mqttSendGAM.groupId = groupId;
        // Members are appended as given; an empty list still publishes a request with no members.
        mqttSendGAM.addedMember.addAll(members);
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendGAM), "GAM");
    }

    //退出群聊，type为通知内容的类型
    public static void sendGQ(String groupId, int type, IMqttActionListener listener) {
        MqttSendGQ mqttSendGQ = new MqttSendGQ();
        mqttSendGQ.groupId = groupId;
        mqttSendGQ.notifyContent = new MqttSendGQ.NotifyContentBean();
        // Only the notification type is set here; the other notifyContent fields are left unset.
        mqttSendGQ.notifyContent.type = type;
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendGQ), "GQ", listener);
    }

    //删除群成员
    public static void sendGKM(List<String> ids, String groupId, IMqttActionListener listener) {
        MqttSendGKM mqttSendGKM = new MqttSendGKM();
        mqttSendGKM.groupId = groupId;
        // The ids to remove are added to removedMember.
        mqttSendGKM.removedMember.addAll(ids);
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendGKM), "GKM", listener);
    }

    public static void sendUPUI(ArrayList<String> userIds, String data) {
        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
        // One request entry per user id, each with the fixed value "0"; an empty list publishes a
        // request with no entries.
        for (String userId : userIds) {
            mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
        }
        String s = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(s, "UPUI");
    }

    public static void sendUPUI(String userId, IMqttActionListener listener) {
        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
        // Single-user form of the UPUI request, with a delivery listener.
        mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
        String s = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(s, "UPUI", listener);
    }


    //用户信息同步
    public static void sendUG() {
        MqttSendUG mqttSendUG = new MqttSendUG();
        // The version is fixed at "0".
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
        // notifyContent.type is always 0, whatever type is passed; on receipt, IMClient posts
        // ChangeGroupInfo for GMI without reading the payload.
        mqttSendGMI.notifyContent.type = 0;
        String s = GsonHelper.getGsonInstance().toJson(mqttSendGMI);
        IMClient.getInstance().publish(s, "GMI", iMqttActionListener);
    }

    public static void sendUp(MqttSendUP mqttSendUP, IMqttActionListener listener) {
        // A null request is ignored and nothing is published.
        if (mqttSendUP == null) {
            return;
        }
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUP), "UP", listener);
    }
}
