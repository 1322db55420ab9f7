/*
 * Acknowledgement data holding a numeric response code, a text code, a message and a list of
 * labels.
 */
package com.component.mqtt.entity;

import java.util.List;

public class MqttMsAck {

    public static final String ERROR_CODE_SENSITIVE_MATCHED = "ERROR_CODE_SENSITIVE_MATCHED";

    public int responseCode;

    public String code;

    public String msg;

    public List<String> labels;

}
