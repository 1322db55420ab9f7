/*
 * Read-only model of one notice page, filled by deserialisation. Its data object carries a total
 * count and the list of items on this page. Each item holds a title, content, a numeric
 * createTime, a review flag and a page link, all exposed only through getters.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

/**
 * One page of system notices.
 */
public class MsgSystemitemEnity extends HttpEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is kept apart from list, so it is not derived from the size of this page's list.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;
            private long createTime;
            /** 2 when the item passed review. */
            private int isReview;
            /** The notice's page. */
            private String h5Url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getIsReview() {
                return isReview;
            }

            public String getH5Url() {
                return h5Url;
            }
        }
    }
}
