/*
 * Immutable event: topic and msg are final and set once in the constructor, so one instance can be
 * delivered to several subscribers without any of them changing it.
 */
package com.component.mqtt;

/**
 * EventBus event posted by IMClient for every MQTT message that arrives: its topic and text.
 */
public class IMEvent {

    private final String topic;
    private final String msg;

    public IMEvent(String topic, String msg) {
        this.topic = topic;
        this.msg = msg;
    }

    public String getTopic() {
        return topic;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "IMEvent{topic='" + topic + "', msg='" + msg + "'}";
    }
}
