/*
 * The presenter takes keywords, a page size and a page id for a paged player search. The view
 * receives the whole TogetherPlayerBo or a failure message.
 */
package com.zenranex.message.chat.bussiness;

import com.component.model.TogetherPlayerBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class TogetherPlayerContract {

    public interface Presenter extends BasePresenter {
        void requestPlayerList(String keywords, int pageSize, String pageId);
    }

    public interface View extends BaseView {
        void requestPlayerListSuccess(TogetherPlayerBo data);
        void requestPlayerListFailure(String msg);
    }

}
