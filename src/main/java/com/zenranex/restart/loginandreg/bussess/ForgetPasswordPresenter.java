/*
 * Sends a password-reset code through the shared request client, either to a phone number or to an
 * email address, and passes the asynchronous result on to the view. Both routes report through the
 * same two view methods, so the callback does not tell the view which channel was used.
 */
package com.zenranex.restart.loginandreg.bussess;

import com.component.activity.BasePresenter;
import com.component.model.SendCodeEnity;
import com.core.retrofit.exception.HttpException;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPassWordContract.View> implements ForgetPassWordContract.Presenter {
    public ForgetPasswordPresenter(ForgetPassWordContract.View pView) {
        super(pView);
    }

    @Override
    public void sendVerification(String mobile) {
        // enqueue returns at once. In each branch the base callback's own handling runs first, and
        // only then is the view notified.
        request().forgetPasswordSms(mobile).enqueue(new BindCallback<SendCodeEnity>() {
            @Override
            public void succeed(SendCodeEnity pData) {
                super.succeed(pData);
                mView.sendSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.sendFail(pE);
            }
        });
    }

    @Override
    public void sendVerificationEmail(String email) {
        // Follows the same flow as the phone route; only the request call differs.
        request().forgetPasswordSmsEmail(email).enqueue(new BindCallback<SendCodeEnity>() {
            @Override
            public void succeed(SendCodeEnity pData) {
                super.succeed(pData);
                mView.sendSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.sendFail(pE);
            }
        });
    }
}
