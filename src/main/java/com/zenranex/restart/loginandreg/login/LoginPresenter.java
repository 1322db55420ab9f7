/*
 * Sends login requests through request() and passes each result to the view. A successful response
 * reaches loginSuccess with the user entity, and a failed one reaches loginFail with the
 * exception. The two methods differ only in which request they enqueue and in the debug log.
 */
package com.zenranex.restart.loginandreg.login;

import com.component.activity.BasePresenter;
import com.component.model.UserEntity;
import com.core.frame.basis.FramePresenter;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

public class LoginPresenter extends BasePresenter<LoginInitContract.View> implements LoginInitContract.Presenter {

    public LoginPresenter(LoginInitContract.View pView) {
        super(pView);
    }

    @Override
    public void login(String name, String pasw,String oldPassword) {
        // enqueue returns at once and the callback runs later. Each override calls its super
        // method before it touches mView.
        request().dologin(name, pasw,oldPassword).enqueue(new FramePresenter<LoginInitContract.View>.BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                Logger.d("  ==- pDatapData " + pData);
                mView.loginSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

                mView.loginFail(pE);
            }
        });
    }

    @Override
    public void loginEmail(String name, String pasw,String oldPassword) {
        // Same flow as login, but it goes through dologinEmail and writes no debug log.
        request().dologinEmail(name, pasw,oldPassword).enqueue(new FramePresenter<LoginInitContract.View>.BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                mView.loginSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

                mView.loginFail(pE);
            }
        });
    }

}
