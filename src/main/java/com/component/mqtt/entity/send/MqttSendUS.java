/*
 * Request data carrying a single keyword string for a search.
 */
package com.component.mqtt.entity.send;

/**
 * 根据关键字查询人员信息
 */

public class MqttSendUS {


    public String keyword;
}
