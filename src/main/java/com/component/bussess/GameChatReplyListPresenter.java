/*
 * Presenter that fetches one page of chat replies. It passes the id, user code, page and size
 * unchanged to the request. The reply entity or the error goes straight to the view.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.ChatReplyEnity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

public class GameChatReplyListPresenter extends BasePresenter<GameChatReplyListContract.View>
        implements GameChatReplyListContract.Presenter {
    public GameChatReplyListPresenter(GameChatReplyListContract.View pView) {
        super(pView);
    }

    @Override
    public void getchatReply(String id, String userCode, String page, String size) {
        request().gameReplyList(id, userCode, page, size)
                .enqueue(new FramePresenter<GameChatReplyListContract.View>.BindCallback<ChatReplyEnity>() {

                    @Override
                    public void succeed(ChatReplyEnity pData) {
                        super.succeed(pData);
                        mView.chatReplySuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.chatReplyFail(pE);
                    }
                });
    }
}
