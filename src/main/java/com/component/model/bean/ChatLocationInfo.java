/*
 * Read-only model filled by deserialisation. data gives the parent comment's page and position
 * (parentPageId, parentLocation) and the reply's page (pageId), plus parentCode and childCode. The
 * int fields stay 0 when the answer leaves them out, so the outer code has to be checked before
 * data is used.
 */
package com.component.model.bean;

import com.core.retrofit.HttpEntity;

/**
 * Where a comment (and the reply in it) sits in the comment pages, to scroll to it. A code of
 * 26004 means that comment was deleted.
 */
public class ChatLocationInfo extends HttpEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int parentPageId;
        private int parentLocation;
        private int parentCode;
        private int pageId;
        private int childCode;

        public int getParentPageId() {
            return parentPageId;
        }

        public int getParentLocation() {
            return parentLocation;
        }

        public int getParentCode() {
            return parentCode;
        }

        public int getPageId() {
            return pageId;
        }

        public int getChildCode() {
            return childCode;
        }
    }
}
