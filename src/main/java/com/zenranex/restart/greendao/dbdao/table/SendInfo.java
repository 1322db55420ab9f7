/*
 * Nested structure that MessageSourceConverter serialises to JSON; both nested beans start
 * non-null, so callers can set their fields directly.
 */
package com.zenranex.restart.greendao.dbdao.table;

public class SendInfo {

    public ConversationBean conversation = new ConversationBean();
    public ContentBean content = new ContentBean();
    public String fromUser;

    public static class ConversationBean {

        public long type;
        public String target;
        public long line;
    }

    public static class ContentBean {

        public long type;
        public String searchableContent;
        public long persistFlag;
        public String content;
    }
}
