/*
 * Response holding one popup description; toString nests the toString of DataBean, which prints
 * all seven fields.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class PopupInfo extends HttpEntity {

    /**
     * Null until assigned, and in that case toString prints data=null.
     */
    public DataBean data;

    @Override
    public String toString() {
        return "PopupInfo{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        public int id;
        public String backImg;
        public int targetType;
        public String targetUrl;
        /**
         * frequency and allowClose are ints, not booleans, and read 0 when absent; now is kept as
         * a String.
         */
        public int frequency;
        public int allowClose;
        public String now;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", backImg='" + backImg + '\'' +
                    ", targetType=" + targetType +
                    ", targetUrl='" + targetUrl + '\'' +
                    ", frequency=" + frequency +
                    ", allowClose=" + allowClose +
                    ", now='" + now + '\'' +
                    '}';
        }
    }
}
