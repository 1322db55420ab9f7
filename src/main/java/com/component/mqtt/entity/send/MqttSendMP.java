/*
 * Pull request pairing a message id with an int pull type, with a toString.
 */
package com.component.mqtt.entity.send;

public class MqttSendMP {
    //消息ID
    public String id;
    //拉取类型
    public int type;

    @Override
    public String toString() {
        return "MqttSendMP{" +
                "id='" + id + '\'' +
                ", type=" + type +
                '}';
    }
}
