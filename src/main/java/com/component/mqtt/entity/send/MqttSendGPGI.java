/*
 * Group-info request holding a list of uid and updateDt pairs, one per group asked for.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * GPGI发送 一个或多个 群组id 获取群信息
 */

public class MqttSendGPGI {


    /**
     * Starts empty, so one or many requests can be added directly.
     */
    public List<RequestBean> request = new ArrayList<>();

    @Override
    public String toString() {
        return "MqttSendGPGI{" +
                "request=" + request +
                '}';
    }

    public static class RequestBean {

        public String uid;
        public String updateDt;

        @Override
        public String toString() {
            return "RequestBean{" +
                    "uid='" + uid + '\'' +
                    ", updateDt='" + updateDt + '\'' +
                    '}';
        }
    }
}
