package com.component.mqtt.msg;

import com.component.mqtt.entity.receive.MqttReceiveGPGM;

/**
 * The member list of a group (GPGM answer), as handed on in GroupMemberListBus.
 */
public class GroupMListMsg extends MqttReceiveGPGM {
}
