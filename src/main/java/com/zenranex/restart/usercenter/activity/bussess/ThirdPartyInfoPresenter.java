/*
 * Fetches the third-party binding info for a token and passes it to the view through
 * getThirdSuccess; a failure only shows a toast of the error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.ThirdGetBindInfo;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ThirdPartyInfoPresenter extends BasePresenter<ThirdPartyGetthirdContract.View> implements ThirdPartyGetthirdContract.Presenter {

    public ThirdPartyInfoPresenter(ThirdPartyGetthirdContract.View pView) {
        super(pView);
    }

    @Override
    public void getThird(String token) {
        // The request comes from request() rather than from a separately built IUCenterRequest.
        request().getThird(token).enqueue(new BindCallback<ThirdGetBindInfo>() {
            @Override
            public void succeed(ThirdGetBindInfo pData) {
                super.succeed(pData);
                mView.getThirdSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }
}
