package com.component.mqtt.entity.send;

/**
 * 发送 版本 版本key
 */

public class MqttSendUG {

    /**
     * Same single-field shape as MqttSendUC and MqttSendFP.
     */
    public String version;
}
