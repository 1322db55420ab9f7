/*
 * Quit-group request: a group id and a nested notify content holding an int type.
 */
package com.component.mqtt.entity.send;

/**
 * GQ 退出群聊
 */

public class MqttSendGQ {

    public String groupId;
    public NotifyContentBean notifyContent;

    public static class NotifyContentBean {
        /**
         * type : 105
         */

        public int type;
    }
}
