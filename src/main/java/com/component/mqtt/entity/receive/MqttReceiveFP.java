/*
 * Holds a list of friend-relationship entries, one per other user, each pairing that user's id
 * with a state, a change time and a blacklist flag kept as an int.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

public class MqttReceiveFP {


    public List<EntryBean> entry;

    public static class EntryBean {
        //对方id
        public String uid;
        //好友状态
        public int state;
        //好友关系变更时间
        public String updateDt;
        //是否加入了黑名单
        public int blacked;

        @Override
        public String toString() {
            return "EntryBean{" +
                    "uid='" + uid + '\'' +
                    ", state=" + state +
                    ", updateDt='" + updateDt + '\'' +
                    ", blacked=" + blacked +
                    '}';
        }
    }
}
