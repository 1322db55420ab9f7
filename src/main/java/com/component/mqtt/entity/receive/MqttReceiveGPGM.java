/*
 * Group members held as a list; each member has an id, a category, an alias, an update time and a
 * selection flag.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * 接收群成员信息(拉取一个指定群的成员)
 */

public class MqttReceiveGPGM {


    public List<MemberBean> member;

    public static class MemberBean {
        //成员ID
        public String memberId;
        //群成员类别
        public int type;
        //群成员昵称
        public String alias;
        //更新时间
        public String updateDt;
        //列表中是否选中(本地)
        public boolean isSelect;

        /**
         * Only memberId and type have getters; the other fields are read directly.
         */
        public String getMemberId() {
            return memberId;
        }

        public int getType() {
            return type;
        }
    }
}
