/*
 * Request data setting one value under a key within an int scope.
 */
package com.component.mqtt.entity.send;

public class MqttSendUP {
    /**
     * 作用域
     */
    public int scope;

    /**
     * 键
     */
    public String key;

    /**
     * 值
     */
    public String value;
}
