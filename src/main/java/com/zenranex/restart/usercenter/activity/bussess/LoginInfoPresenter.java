/*
 * Queries one page of login information through a newRequest service, passing token, page id and
 * page size unchanged, and forwards results to the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.model.LoginInfoBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class LoginInfoPresenter extends BasePresenter<LoginInfoInitContract.View> implements LoginInfoInitContract.Presenter {
    public LoginInfoPresenter(LoginInfoInitContract.View pView) {
        super(pView);
    }

    @Override
    public void query(String token, final int pageId , int pageSize) {
        newRequest(IUCenterRequest.class).getLoginInfo(token, pageId , pageSize)
                .enqueue(new BindCallback<LoginInfoBo>() {
            @Override
            public void succeed(LoginInfoBo pData) {
                super.succeed(pData);
                mView.loginInfoSuccess(pData);
            }

            // Failures here only show the message as a toast, so the view's loginInfoFailure is
            // not called from this presenter.
            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());

            }
        });

    }

}
