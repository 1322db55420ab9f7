package com.component.mqtt.entity.send;

/**
 * FRUS 添加好友 -- 被搜索的版本号
 */

public class MqttSendFRUS {

    //请求某个版本号对应的数据
    public String version;

}
