/*
 * Pairs the interfaces for password reset: the presenter requests a code by phone number or by
 * email, and the view receives either the sent-code result or the failure.
 */
package com.zenranex.restart.loginandreg.bussess;

import com.component.model.SendCodeEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class ForgetPassWordContract {
    public interface View extends BaseView {
        void sendSuccess(SendCodeEnity data);

        void sendFail(HttpException e);
    }

    public interface Presenter extends BasePresenter {
        void sendVerification(String mobile);

        void sendVerificationEmail(String email);
    }
}
