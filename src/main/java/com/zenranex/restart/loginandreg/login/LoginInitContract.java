/*
 * Pairs the login screen's view callbacks with the presenter actions that drive them. A presenter
 * runs a login request and reports back through loginSuccess or loginFail.
 */
package com.zenranex.restart.loginandreg.login;

import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class LoginInitContract {
    public interface View extends BaseView {

        void loginSuccess(UserEntity pData);

        void loginFail(HttpException pE);


    }

    public interface Presenter extends BasePresenter {

        void login(String name, String pasw,String oldPassword);


        void loginEmail(String name, String pasw,String oldPassword);

    }
}
