/*
 * Pairs a View with a Presenter. The Presenter starts the two list requests. The View receives
 * every result, count, and empty or failed signal as one of its callbacks, so a screen implements
 * View to show them.
 */
package com.zenranex.message.notify;

import com.component.model.CommentIsReadInfo;
import com.component.model.CommentMsgInfo;
import com.component.model.SystemIsReadInfo;
import com.component.model.SystemMsgInfo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

/**
 * Contract of the message notices: system notice and comment-reply lists, replying to a comment
 * and locating the comment a reply belongs to. Served by MsgPresenter.
 */
public class MsgContract {
    public interface View extends BaseView {
        void setSystemHintData(SystemMsgInfo flag);

        void setCommentBackData(CommentMsgInfo flag);

        /**
         * msg is "" for an empty or failed list, "replyLocation" when the replied comment is gone.
         */
        void noData(String msg);

        /**
         * 1 when the reply was accepted, 0 when it failed.
         */
        void revertSucceed(int state);

        void systemRead(SystemIsReadInfo data);

        void commentRead(CommentIsReadInfo commentIsReadInfo);

        void replyLocationData(int childCode, int parentCode);

        void notifyData(int count, int count2);
    }

    public interface Presenter extends BasePresenter {
        /**
         * Every paging and filter argument is passed as a string.
         */
        void systemHintData(String userCode, String showType, String pageType,
                            String os, String pageId, String pageSize);

        /**
         * Pages comment replies for userCode with the same string paging arguments.
         */
        void CommentBackData(String userCode, String pageId, String pageSize);
    }
}
