package com.component.mqtt.entity.send;

/**
 * FRP : 请求好友邀请
 */

public class MqttSendFRP {

    //请求某个版本号对应的数据
    public String version;
}
