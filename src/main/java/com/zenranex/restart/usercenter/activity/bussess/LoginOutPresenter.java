/*
 * Sends a logout request that takes no arguments through the IUCenterRequest service from
 * creatRequest and reports the result to the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class LoginOutPresenter extends BasePresenter<LoginOutContract.View> implements LoginOutContract.Presenter {
    public LoginOutPresenter(LoginOutContract.View pView) {
        super(pView);
    }

    @Override
    public void loginOut() {
        creatRequest(IUCenterRequest.class).loginOut().enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.loginOut(pData);
            }

            // On failure the view gets the exception first, and then a toast of its message
            // follows, so the view does not need to show the message itself.
            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.loginOutFailure(pE);
                Toaster.show(pE.getMsg());
            }
        });
    
    }

}
