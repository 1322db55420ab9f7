/*
 * User-profile reply: a list of results, each pairing a user record with a code. Only the toString
 * methods carry behaviour, and each one nests the output of its inner object into the outer one,
 * so printing the top object prints every user.
 */
package com.component.mqtt.entity.receive;

import java.util.List;

public class MqttReceiveUPUI {


    @Override
    public String toString() {
        return "MqttReceiveUPUI{" +
                "result=" + result +
                '}';
    }

    public List<ResultBean> result;

    public static class ResultBean {

        public UserBean user;
        /**
         * A boxed Integer, so an absent code stays null rather than 0.
         */
        public Integer code;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "user=" + user +
                    ", code=" + code +
                    '}';
        }

        public static class UserBean {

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
             * Kept as a String here, while the search entry in MqttReceiveUS stores gender as an
             * int.
             */
            public String gender;
            public String social;
            /**
             * type and deleted are ints and read 0 when unset.
             */
            public int type;
            public int deleted;

            @Override
            public String toString() {
                // A null string field prints as the word null inside its quotes, for example
                // name='null'.
                return "UserBean{" +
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
                        ", type=" + type +
                        ", deleted=" + deleted +
                        '}';
            }
        }
    }
}
