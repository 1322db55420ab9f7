/*
 * Group details held as a list of info records, whose flags are ints and whose times are strings.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * 接收群信息(拉取一个群的详细信息)
 */

public class MqttReceiveGPGI {

    public List<InfoBean> info;

    /**
     * joinType is the only Integer field, so an absent value reads as null, while every int field
     * reads as 0 when unset.
     */
    public static class InfoBean {
        //群组id
        public String targetId;
        //群组类型
        public int type;
        //群组名称
        public String name;
        //群组头像
        public String portrait;
        //群主
        public String owner;
        //全员禁言
        public int mute;
        //额外参数
        public String extra;
        //加群类型
        public Integer joinType;
        //私聊
        public int privateChat;
        //群组成员更新时间
        public String memberUpdateDt;
        //群组成员数量
        public int memberCount;
        //群组信息更新时间
        public String updateDt;
        //是否可搜索
        public int searchable;
    }
}
