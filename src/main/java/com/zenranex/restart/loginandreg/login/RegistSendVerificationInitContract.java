/*
 * The presenter's SendVerification request ends in either sendSuccess with the response entity or
 * sendFail with a numeric code and a message.
 */
package com.zenranex.restart.loginandreg.login;

import com.component.model.SendCodeEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class RegistSendVerificationInitContract {

    public interface View extends BaseView {

        void sendSuccess(SendCodeEnity code);


        void sendFail(int code, String msg);

    }

    public interface Presenter extends BasePresenter {

        void SendVerification(String uphone);

    }
}
