/*
 * Request data with a head string and a target string.
 */
package com.component.mqtt.entity.send;

/**
 * 发送获取群组成员
 */

public class MqttSendGPGM {

    public String head;
    public String target;
}
