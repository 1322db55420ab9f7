/*
 * Request data carrying a single id string and nothing else.
 */
package com.component.mqtt.entity.send;

public class MqttSendFDL {

    //对应的id
    public String id;
}
