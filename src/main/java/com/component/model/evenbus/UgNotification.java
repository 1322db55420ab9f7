/*
 * Wraps a single MqttReceiveUG reference in the ugList field.
 */
package com.component.model.evenbus;

import com.component.mqtt.entity.receive.MqttReceiveUG;

public class UgNotification {

    public MqttReceiveUG ugList;

    public UgNotification(MqttReceiveUG ugList) {
        this.ugList = ugList;
    }
}
