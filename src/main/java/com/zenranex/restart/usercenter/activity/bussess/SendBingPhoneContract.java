/*
 * Defines the callbacks for the phone binding request: the view gets the empty success entity or
 * the HttpException itself, and the presenter's realName takes the tk and token values to send.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class SendBingPhoneContract {
    public interface View extends BaseView {

        public void sendPhoneSuccess(NullEntity data);

        public void sendPhoneFail(HttpException data);
    }

    public interface Presenter extends BasePresenter {
        public void realName(String tk, String token);
    }

}
