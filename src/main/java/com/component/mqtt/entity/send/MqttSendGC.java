/*
 * Group-creation request built from nested parts. group holds the group info and its member list,
 * notifyContent holds a notice type, and toLine lists line numbers. The toLine and members lists
 * start empty, while group, groupInfo and notifyContent start null. toString nests the output of
 * each part.
 */
package com.component.mqtt.entity.send;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群
 */

public class MqttSendGC {

    public GroupBean group;
    public NotifyContentBean notifyContent;
    public List<Integer> toLine = new ArrayList<>();

    @Override
    public String toString() {
        // A null group or notifyContent prints as null rather than failing.
        return "MqttSendGC{" +
                "group=" + group +
                ", notifyContent=" + notifyContent +
                ", toLine=" + toLine +
                '}';
    }

    public static class NotifyContentBean {
        /**
         * type : 101
         */

        public int type;
    }

    public static class GroupBean {

        public GroupInfoBean groupInfo;
        /**
         * Starts empty, so members can be added straight after a GroupBean is created.
         */
        public List<MembersBean> members = new ArrayList<>();

        @Override
        public String toString() {
            return "GroupBean{" +
                    "groupInfo=" + groupInfo +
                    ", members=" + members +
                    '}';
        }

        public static class GroupInfoBean {
            /**
             * name : 讨论组
             * portrait :
             * type : 1
             */

            public String name;
            public String portrait;
            /**
             * An int, so a group info whose type is never set reads 0.
             */
            public int type;

            @Override
            public String toString() {
                return "GroupInfoBean{" +
                        "name='" + name + '\'' +
                        ", portrait='" + portrait + '\'' +
                        ", type=" + type +
                        '}';
            }
        }

        public static class MembersBean {

            public String memberId;
            /**
             * A member whose type is never set reads 0, and its updateDt stays null.
             */
            public int type;
            public String updateDt;

            @Override
            public String toString() {
                return "MembersBean{" +
                        "memberId='" + memberId + '\'' +
                        ", type=" + type +
                        ", updateDt='" + updateDt + '\'' +
                        '}';
            }
        }
    }
}
