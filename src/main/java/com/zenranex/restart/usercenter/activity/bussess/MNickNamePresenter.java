/*
 * Sends the token and new nickname through the service from newRequest() and tells the view on
 * success.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class MNickNamePresenter extends BasePresenter<MNickNameInitContract.View> implements MNickNameInitContract.Presenter {
    public MNickNamePresenter(MNickNameInitContract.View pView) {
        super(pView);
    }

    @Override
    public void requestModifyNickName(String token, String nickname) {
        newRequest().requestSetNickName(token, nickname).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.mNickNameSuccess(pData);

            }

            // Failure is shown to the user as a toast of the message. The view gets no callback,
            // so any pending state on it stays as it was.
            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());

            }
        });

    }

}
