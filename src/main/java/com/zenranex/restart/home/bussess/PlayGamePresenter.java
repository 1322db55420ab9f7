/*
 * Sends a play request through request() and gives the DataIngarlEntity to the view. On failure it
 * shows the exception message as a toast itself, since the contract's view has no failure
 * callback.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.DataIngarlEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class PlayGamePresenter extends BasePresenter<PlayGameContract.View> implements PlayGameContract.Presenter {

    public PlayGamePresenter(PlayGameContract.View pView) {
        super(pView);
    }

    @Override
    public void toPlayGameGame(String token, String infoId) {
        request().playGame(token, infoId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.PlayGameSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // The toast is the only sign of the failure, because no view method runs on this
                // path.
                Toaster.show(pE.getMsg());
            }
        });
    }
}
