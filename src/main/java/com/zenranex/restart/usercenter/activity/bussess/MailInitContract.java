/*
 * Contract that pairs a presenter offering two requests, one taking an area code and phone number
 * and one taking account and password, with a view that has a single success callback.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class MailInitContract {
    public interface View extends BaseView{
        void bingMailSuccess(NullEntity pData);
    }
    public interface Presenter extends BasePresenter {
        void bingMail(String customAreaCode, String phoneNo);
        void login(String account, String password);
    }
}
