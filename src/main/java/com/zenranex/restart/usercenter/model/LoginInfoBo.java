/*
 * Login log response in which log wraps one page of entries plus total and pageCount. Each entry
 * records a single login's time, method, device, app version, IP and status as strings.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class LoginInfoBo extends HttpEntity {

    public LogEntity log;
    public class LogEntity{
        public List<ListEntity> list;
        public int total;
        public int pageCount;
        public class ListEntity {

            /**
             * Every entry field starts as an empty string, so a field that is never assigned reads
             * as empty rather than null.
             */
            public String createTime="";//创建时间
            public String loginType="";//登录方式
            public String appVer="";//appVer
            public String ip="";//设备ip
            public String loginInfo="";//登录设备名
            public String osType="";//osType
            public String loginStatus="";//登录状态
            public String deviceId="";//deviceId
            public String deviceName="";//设备名称
            public String userCode="";//用户code码
        }
    }

}
