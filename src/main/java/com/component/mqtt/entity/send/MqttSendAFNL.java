/*
 * Deprecated request holding a list of uid and update time pairs; the list starts empty, so
 * callers can add to it at once.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于加载好友列表
 */

@Deprecated
public class MqttSendAFNL {


    public List<RequestBean> request = new ArrayList<>();

    @Override
    public String toString() {
        return "MqttSendAFNL{" +
                "request=" + request +
                '}';
    }

    /**
     * Uses the snake_case name update_dt, unlike updateDt in MqttSendGPGI.
     */
    public static class RequestBean {

        public String uid;
        public String update_dt;

        @Override
        public String toString() {
            return "RequestBean{" +
                    "uid='" + uid + '\'' +
                    ", update_dt=" + update_dt +
                    '}';
        }
    }
}
