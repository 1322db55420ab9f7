/*
 * Plain data holder for a batch of chat messages. The top object carries head and current strings
 * plus a list of message entries, and each entry nests a content part and a conversation part. All
 * fields are public and have no constructors or checks, so any of them can be null or zero when
 * unset. Only the toString methods add behaviour, for logging.
 */
package com.component.mqtt.entity;

import java.util.List;

public class ImMessage {

    public String head;
    public String current;
    public List<MessageEntity> message;

    @Override
    public String toString() {
        // Prints current before head and shows message through the list's own toString; a null
        // field prints as the word null.
        return "ImMessage{" +
                "current='" + current + '\'' +
                ", head='" + head + '\'' +
                ", message=" + message +
                '}';
    }

    public static class MessageEntity {

        public String messageId;
        public ContentEntity content;
        public ConversationEntity conversation;
        public String serverTimestamp;
        public String fromUser;

        public static class ContentEntity {

            public int type;
            public String searchableContent;
            public String content;
            public String data;
            public int persistFlag;

            @Override
            public String toString() {
                // Leaves out the data field, so two contents that differ only in data print alike.
                return "ContentEntity{" +
                        "type=" + type +
                        ", searchableContent='" + searchableContent + '\'' +
                        ", content='" + content + '\'' +
                        ", persistFlag=" + persistFlag +
                        '}';
            }
        }

        public static class ConversationEntity {

            public int type;
            public String target;
            public int line;

            @Override
            public String toString() {
                return "ConversationEntity{" +
                        "type=" + type +
                        ", target='" + target + '\'' +
                        ", line=" + line +
                        '}';
            }
        }
    }
}
