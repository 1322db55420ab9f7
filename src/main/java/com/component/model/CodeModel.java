/*
 * HTTP entity whose data payload describes a code-exchange activity with its gift and counts.
 * Several fields are typed Object, so the JSON can hold any shape there and readers have to check
 * the runtime type before casting.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class CodeModel extends HttpEntity {
    public DataDTO data;


    public static class DataDTO {
        /**
         * activityId : 0000-0000-0000-0000
         * activityName : 无重复测试
         * activityDescribe : 活动描述
         * startTime : 1634540400000
         * endTime : 1672502400000
         * giftCount : 10
         * exchangeCount : 6
         * exchangeType : 1
         * gift : lslm2cp
         * nick : 我配主机
         * state : 2
         * channel : 1
         * createTime : 1634540400000
         * codeList : 0000-0000-0001,0000-0000-0002,0000-0000-0003,0000-0000-0004,0000-0000-0005
         * useedCount : 0000-0000-0001
         */

        public String id;
        /**
         * managerId, like id, is not listed in the sample above.
         */
        public int managerId;

        public String activityId;
        public String activityName;
        public String activityDescribe;
        public long startTime;
        public long endTime;
        public int giftCount;
        public Object exchangeCount;
        public int exchangeType;
        public String gift;
        public Object nick;
        public Object state;
        public Object channel;
        public long createTime;
        /**
         * The sample shows codeList as one comma-separated string, yet it is typed Object, so its
         * runtime type needs checking before use.
         */
        public Object codeList;
        public Object useedCount;
        public int giveGift;

    }
}
