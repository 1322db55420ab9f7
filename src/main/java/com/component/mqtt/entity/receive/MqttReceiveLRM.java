/*
 * Loaded message history: head and current strings plus a list of messages, each with its
 * conversation (type, target, line) and a content part holding a type and text. There is no logic.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

public class MqttReceiveLRM {

    public String head;
    public String current;
    public List<MessageBean> message;

    public static class MessageBean {

        public ConversationBean conversation;
        public String fromUser;
        public ContentBean content;

        public static class ConversationBean {

            public int type;
            public String target;
            public int line;
        }

        public static class ContentBean {

            public int type;
            public String content;
        }
    }
}
