/*
 * Add-member request: a group id, a list of members each with an id, a type and an update time,
 * and a toLine list; both lists start empty.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * GAM 请求添加群成员
 */

public class MqttSendGAM {
    public String groupId;

    public List<AddedMemberBean> addedMember = new ArrayList<>();
    public List<Integer> toLine = new ArrayList<>();

    public static class AddedMemberBean {
        public String memberId;
        public int type;
        public String updateDt;
    }
}
