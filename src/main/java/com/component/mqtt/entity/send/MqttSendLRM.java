/*
 * History-load request: a conversation (type, target, line), the id to start before, and a count,
 * with a toString for logging.
 */
package com.component.mqtt.entity.send;

public class MqttSendLRM {

    //当前会话
    public ConversationBean conversation;
    //从此消息开始查询
    public String beforeUid;
    //加载消息记录的条数
    public int count;

    /**
     * A null conversation prints as null, and count reads 0 if it is never set.
     */
    @Override
    public String toString() {
        return "MqttSendLRM{" +
                "conversation=" + conversation +
                ", beforeUid='" + beforeUid + '\'' +
                ", count=" + count +
                '}';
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
