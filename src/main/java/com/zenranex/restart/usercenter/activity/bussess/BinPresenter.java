/*
 * Presenter for the integral request: it passes the token to the service from request() and
 * forwards a success to getIntegralSuccess and an HttpException to getIntegralFailure.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.BiEnity;
import com.core.retrofit.exception.HttpException;

/**
 * Marked deprecated, so each reference to this class draws a compiler warning.
 */
@Deprecated
public class BinPresenter extends BasePresenter<BinContract.View> implements BinContract.Presenter {
    public BinPresenter(BinContract.View pView) {
        super(pView);
    }

    @Override
    public void getIntegral(String token) {
        request().getbiResult(token).enqueue(new BindCallback<BiEnity>() {
            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getIntegralFailure(pE);
            }

            @Override
            public void succeed(BiEnity pData) {
                super.succeed(pData);
                mView.getIntegralSuccess(pData);
            }
        });
    }
}
