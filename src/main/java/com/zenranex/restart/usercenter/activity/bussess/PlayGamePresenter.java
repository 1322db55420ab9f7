/*
 * Asks the service to start a game on a map for the given token and passes the returned
 * DataIngarlEntity to the view. On failure only a toast with the server message appears, and the
 * view is not called.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.DataIngarlEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class PlayGamePresenter extends BasePresenter<PlayGameContract.View> implements PlayGameContract.Presenter {
    public PlayGamePresenter(PlayGameContract.View pView) {
        super(pView);
    }

    @Override

    public void toPlayGameGame(String token, String mapId) {

        request().playGame(token, mapId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);

                mView.PlayGameSuccess(pData);

            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

                Toaster.show(pE.getMsg());

            }
        });
    }
}
