/*
 * Response with announcement text, an Integer status that may be null, and an update time.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class GroupAnnounceEntity extends HttpEntity {

    public DataBean data;

    public static class DataBean {
        public String announ;
        public Integer status;
        public String updateTime;
    }
}
