package com.component.mqtt.entity.receive;

import java.util.List;

/**
 * 返回 版本 版本key
 */

public class MqttReceiveUG {

    public List<UgEntity> entry;

    /**
     * Same shape as MqttReceiveUC.EntryBean. The sample value here is not numeric, so it must stay
     * a String.
     */
    public static class UgEntity {
        /**
         * scope : 0
         * key : GOPV
         * value : R$iM8_g
         * updateDt : 1560494620961
         */

        public int scope;
        public String key;
        public String value;
        public String updateDt;
    }
}
