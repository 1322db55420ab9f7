/*
 * User-info request holding a list of uid and update time pairs; the list starts empty.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求用户信息
 */

public class MqttSendUPUI {


    public List<RequestBean> request = new ArrayList<>();

    @Override
    public String toString() {
        return "MqttSendUPUI{" +
                "request=" + request +
                '}';
    }

    public static class RequestBean {

        public String uid;
        public String update_dt;

        /**
         * The only constructor, so every RequestBean needs both values and none can be made
         * without arguments.
         */
        public RequestBean(String uid, String update_dt) {
            this.uid = uid;
            this.update_dt = update_dt;
        }

        @Override
        public String toString() {
            return "RequestBean{" +
                    "uid='" + uid + '\'' +
                    ", update_dt='" + update_dt + '\'' +
                    '}';
        }
    }
}
