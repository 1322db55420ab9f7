/*
 * Request data naming a target user and an attached reason.
 */
package com.component.mqtt.entity.send;

public class MqttSendFAR {

    //邀请对象
    public String targetUid;
    //附加信息
    public String reason;
}
