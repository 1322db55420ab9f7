/*
 * Presenter that asks the server where a chat comment sits in its thread. It passes all four
 * string arguments unchanged to the request. The location info or the error goes straight to the
 * view.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.bean.ChatLocationInfo;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

public class GameChatLocationPresenter extends BasePresenter<GameChatLocationContract.View>
        implements GameChatLocationContract.Presenter {
    public GameChatLocationPresenter(GameChatLocationContract.View pView) {
        super(pView);
    }

    /**
     * pageSize is sent as a string; no parsing or range check happens here.
     */
    @Override
    public void locationContract(String notifyId, String parentId, String currentCommentId,String pageSize) {
        request().getChatLocation(notifyId, parentId, currentCommentId,pageSize)
                .enqueue(new FramePresenter<GameChatLocationContract.View>.BindCallback<ChatLocationInfo>() {

                    @Override
                    public void succeed(ChatLocationInfo pData) {
                        super.succeed(pData);
                        mView.locationContractSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.locationContractFail(pE);
                    }
                });
    }
}
