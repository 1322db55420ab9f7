/*
 * Search results held as a list of user entries, each with an id, names, contact fields, extra
 * data, an update time, an int gender and a social string. Only toString adds behaviour.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * 查询人员信息
 */

public class MqttReceiveUS {

    public List<EntryBean> entry;

    @Override
    public String toString() {
        // Relies on the list's own toString to print each entry in turn.
        return "MqttReceiveUS{" +
                "entry=" + entry +
                '}';
    }

    public static class EntryBean {

        public String uid;
        public String name;
        public String displayName;
        public String portrait;
        public String mobile;
        public String email;
        public String address;
        public String company;
        public String extra;
        public String updateDt;
        /**
         * An int, so a missing gender reads as 0 and cannot be told apart from an explicit 0.
         */
        public int gender;
        public String social;

        @Override
        public String toString() {
            return "EntryBean{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", address='" + address + '\'' +
                    ", company='" + company + '\'' +
                    ", extra='" + extra + '\'' +
                    ", updateDt='" + updateDt + '\'' +
                    ", gender=" + gender +
                    ", social='" + social + '\'' +
                    '}';
        }
    }
}
