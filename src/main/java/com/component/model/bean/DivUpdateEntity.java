/*
 * Model with public fields filled by deserialisation; callers read the stored name as
 * data.fileName.
 */
package com.component.model.bean;

import com.core.retrofit.HttpEntity;

/**
 * Answer to a DIY file upload: the name the server stored the file under.
 */
public class DivUpdateEntity extends HttpEntity {
    public DataBean data;

    public static class DataBean {
        public String fileName;
    }
}
