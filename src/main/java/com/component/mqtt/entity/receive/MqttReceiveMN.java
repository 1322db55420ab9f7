/*
 * Notification data with an int type and a head string, plus a toString for logging.
 */
package com.component.mqtt.entity.receive;

public class MqttReceiveMN {


    public int type;
    public String head;

    @Override
    public String toString() {
        return "MqttReceiveInfo{" +
                "type=" + type +
                ", head='" + head + '\'' +
                '}';
    }
}
