/*
 * Group request data whose userId and toLine lists start empty rather than null.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

public class MqttGSM {

    public String groupId;
    public int type;
    public List<String> userId = new ArrayList<>();
    public List<Integer> toLine = new ArrayList<>();
}
