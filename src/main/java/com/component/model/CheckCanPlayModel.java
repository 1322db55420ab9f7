/*
 * HTTP entity whose data payload reports whether play is allowed, along with an age and the
 * idCardVerify value; toString shows only data.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class CheckCanPlayModel extends HttpEntity {
    public DataDTO data;

    @Override
    public String toString() {
        return "CheckCanPlayModel{" +
                ", data=" + data +
                '}';
    }

    public static class DataDTO {

        public boolean canPlay;
        public int age;
        public int idCardVerify;
    }
}
