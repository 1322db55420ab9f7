package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * FRP : 返回好友申请 发送者 申请接受者
 */

public class MqttReceiveFRP {


    /**
     * Not initialized, so it stays null until filled.
     */
    public List<EntryBean> entry;

    /**
     * The read flags are primitive booleans, so absent and false both read as false.
     */
    public static class EntryBean {

        //邀请发送者id
        public String fromUid;
        //邀请接受者id
        public String toUid;
        //邀请状态
        public int status;
        //申请理由
        public String reason;
        //邀请的更新时间
        public String updateDt;
        //发送者是否已读
        public boolean fromReadStatus;
        //接受者是否已读
        public boolean toReadStatus;
    }
}
