/*
 * Contract for paging through chat replies. It takes an id, a user code, a page and a size as
 * strings, and returns the reply entity or the raw HttpException.
 */
package com.component.bussess;

import com.component.model.ChatReplyEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GameChatReplyListContract {
    public interface Presenter extends BasePresenter {
        void getchatReply(String id, String userCode, String page, String size);
    }

    public interface View extends BaseView {
        void chatReplySuccess(ChatReplyEnity pData);

        void chatReplyFail(HttpException pE);
    }
}
