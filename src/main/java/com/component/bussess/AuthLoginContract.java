/*
 * Contract between a login screen that uses an outside account (openId, unionId) and its
 * presenter. The presenter either logs in with the profile details or first asks whether that
 * account is registered. Results come back through View: authLoginSuccess or authLoginError for
 * the login, and checkRegister for the registration query.
 */
package com.component.bussess;

import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class AuthLoginContract {
    public interface Presenter extends BasePresenter {
        void authLogin(String osType, String type, String openId, String adId, String nick, String gender,
                       String birth, String province, String unionId, String city);

        void checkUserIsRegistered(String type, String openId, String unionId, String osType);
    }

    public interface View extends BaseView {
        void authLoginSuccess(UserEntity userEntity);

        void authLoginError(HttpException e);

        /**
         * The answer of checkUserIsRegistered: the response code, with an empty message on success
         * and the error's message on failure.
         */
        void checkRegister(int code, String msg);
    }
}
