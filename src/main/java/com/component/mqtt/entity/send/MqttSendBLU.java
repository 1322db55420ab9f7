package com.component.mqtt.entity.send;

/**
 * 黑名单
 */

public class MqttSendBLU {

    //黑名单状态
    public String status;
    //需要变更的UID
    public String uid;

}
