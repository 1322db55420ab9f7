/*
 * Group notice data with a type, a value, a group id and a nested notify content that carries its
 * own type.
 */
package com.component.mqtt.entity.receive;

public class MqttSendGMI {

    public int type;
    public String value;
    public String groupId;
    public NotifyContentBean notifyContent;

    public static class NotifyContentBean {
        /**
         * type : 105
         */

        public int type;
    }
}
