/*
 * Asks the server to set a nickname through newRequest() and reports the result to the view. When
 * the response or error code is 11022, both the success callback and the failure callback to the
 * view are skipped.
 */
package com.zenranex.restart.usercenter.showcase.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ResultStatusPresenter extends BasePresenter<ResultStatusContract.View> implements ResultStatusContract.Presenter {


    public ResultStatusPresenter(ResultStatusContract.View pView) {
        super(pView);
    }

    @Override
    public void checkNickName(String token, String nick) {
        newRequest().requestSetNickName(token, nick).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                // 11022: nickname already taken
                if (pData.getCode() != 11022) {
                    mView.getIntegralSuccess(pData);
                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Other failures tell the view which field failed, passing "nick", and toast the
                // server's message. The base callback always runs first.
                if (pE.getCode() != 11022) {
                    mView.requestNickFailure("nick");
                    Toaster.show(pE.getMsg());
                }

            }
        });


    }
}
