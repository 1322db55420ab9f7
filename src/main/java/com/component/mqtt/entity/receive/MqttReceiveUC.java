package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * 返回 版本 版本key
 */

public class MqttReceiveUC {


    public List<EntryBean> entry;

    /**
     * value is a String. The sample value is negative, so do not assume it is only digits.
     */
    public static class EntryBean {
        /**
         * scope : 0
         * key : FPV
         * value : -71734589447704
         * updateDt : 1559008191154
         */
        //作用域
        public int scope;
        //版本key
        public String key;
        //key对应的版本号
        public String value;
        //更新时间
        public String updateDt;
    }
}
