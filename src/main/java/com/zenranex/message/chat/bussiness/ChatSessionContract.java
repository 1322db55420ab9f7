/*
 * Pairs a presenter that requests players by user code with a view that receives one
 * TogetherPlayerBo.PlayersEntity on success or a message on failure.
 */
package com.zenranex.message.chat.bussiness;

import com.component.model.TogetherPlayerBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ChatSessionContract {

    public interface Presenter extends BasePresenter {
        void requestPlayerList(String userCode);
    }

    public interface View extends BaseView {
        void requestPlayerListSuccess(TogetherPlayerBo.PlayersEntity chatPageInfo);

        void requestPlayerListFailure(String msg);
    }
}
