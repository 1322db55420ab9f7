/*
 * Presenter that posts a game chat message. It passes the entity from the response to the view on
 * success.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.DataIngarlEntity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class GameChatPresenter extends BasePresenter<GameChatContract.View>
        implements GameChatContract.Presenter {
    public GameChatPresenter(GameChatContract.View pView) {
        super(pView);
    }

    @Override
    public void sendChat(String mapId, String notifyId, String parentId, String atUserCode, String content) {
        request().gameInsert(mapId, notifyId, parentId, atUserCode, content)
                .enqueue(new FramePresenter<GameChatContract.View>.BindCallback<DataIngarlEntity>() {

                    @Override
                    public void succeed(DataIngarlEntity pData) {
                        super.succeed(pData);
                        mView.sendChatSuccess(pData);
                    }

                    // Failure only shows the error message as a toast; the view receives no
                    // callback, so it must not wait for one.
                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        Toaster.show(pE.getMsg());
                    }
                });
    }
}
