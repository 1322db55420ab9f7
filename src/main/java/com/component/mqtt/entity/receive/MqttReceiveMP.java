/*
 * Data pairing a string id with an int type, with a toString for logging.
 */
package com.component.mqtt.entity.receive;

public class MqttReceiveMP {


    public String id;
    public int type;

    @Override
    public String toString() {
        return "MqttPullMessageInfo{" +
                "id='" + id + '\'' +
                ", type=" + type +
                '}';
    }
}
