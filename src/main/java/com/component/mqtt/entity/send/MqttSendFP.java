/*
 * Request data holding one version string, with a toString for logging.
 */
package com.component.mqtt.entity.send;

public class MqttSendFP {
    /**
     * 好友版本号
     */

    public String version;

    @Override
    public String toString() {
        return "MqttSendFP{" +
                "version='" + version + '\'' +
                '}';
    }
}
