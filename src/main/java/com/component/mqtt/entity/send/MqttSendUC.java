package com.component.mqtt.entity.send;

/**
 * 发送 版本 版本key
 */

public class MqttSendUC {


    /**
     * Same single-field shape as MqttSendUG and MqttSendFP.
     */
    public String version;
}
