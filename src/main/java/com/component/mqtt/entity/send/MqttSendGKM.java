/*
 * Remove-member request: a group id plus the removed member ids and line numbers, with both lists
 * starting empty.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除群成员
 */

public class MqttSendGKM {

    public String groupId;
    public List<String> removedMember = new ArrayList<>();
    public List<Integer> toLine = new ArrayList<>();
}
