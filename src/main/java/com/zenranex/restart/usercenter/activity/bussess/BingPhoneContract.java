/*
 * Pairs a presenter that binds a mobile number using a token, code and password with a view that
 * receives the result or the HTTP error.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class BingPhoneContract {
     public interface View extends BaseView {
         void bingPhoneSuccess(NullEntity pData);
         void bingPhoneFial(HttpException pE);
     }
    public interface Presenter extends BasePresenter {
        void toBindPhone(String token, String mobile, String code, String password);

    }
}
