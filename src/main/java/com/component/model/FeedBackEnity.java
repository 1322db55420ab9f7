/*
 * Read-only model filled by deserialisation. Its data object wraps a single notifyUrl, the page
 * that explains the refusal.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

/**
 * Why a map version was refused: a page that explains it.
 */
public class FeedBackEnity extends HttpEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String notifyUrl;

        public String getNotifyUrl() {
            return notifyUrl;
        }
    }
}
