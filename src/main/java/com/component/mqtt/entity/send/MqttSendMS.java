/*
 * Outgoing message data: a conversation naming where the message goes, the sending user, and a
 * content part with a type, text, searchable text and a persist flag. Each nested class has its
 * own toString, which the outer toString embeds.
 */
package com.component.mqtt.entity.send;

public class MqttSendMS {

    public ConversationBean conversation;
    public String fromUser;
    public ContentBean content;

    @Override
    public String toString() {
        return "MqttPublishInfo{" +
                "conversation=" + conversation +
                ", fromUser='" + fromUser + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * content is a String, so structured content such as JSON text must already be serialized into
     * it.
     */
    public static class ContentBean {
        /**
         * type : 1
         * searchableContent : s1
         * content : {"text":"s2","lang":"English"}
         * persistFlag : 3
         */

        public int type;
        public String content;
        public String searchableContent;
        /**
         * persistFlag is an int and reads 0 when unset.
         */
        public int persistFlag;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "type=" + type +
                    ", content='" + content + '\'' +
                    ", searchableContent='" + searchableContent + '\'' +
                    ", persistFlag=" + persistFlag +
                    '}';
        }
    }

    public static class ConversationBean {

        public int type;
        public String target;
        public int line;

        @Override
        public String toString() {
            return "ConversationBean{" +
                    "type=" + type +
                    ", target='" + target + '\'' +
                    ", line=" + line +
                    '}';
        }
    }
}
