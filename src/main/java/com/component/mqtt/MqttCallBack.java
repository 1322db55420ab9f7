package com.component.mqtt;

/**
 * Callback for each arrived message (topic, text), handed to IMClient.setMqttInnerCallback.
 */
public interface MqttCallBack extends IMClient.MqttInnerCallback {
}
