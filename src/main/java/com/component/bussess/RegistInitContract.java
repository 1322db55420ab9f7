/*
 * Contract for account creation and password flows, with three success and failure pairs on the
 * view: registration, password reset and email binding. Every presenter method takes an
 * identifier, a verification code and a password.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class RegistInitContract {
    public interface Presenter extends BasePresenter {
        void regist(String mobile, String code, String pws);
        void regist2(String mobile, String code, String pws);

        void resetEmail(String email, String code, String pws);

        void bindEmail(String email, String code, String pws);

        void resetPws(String mobile, String code, String pws);
    }

    public interface View extends BaseView {
        void resetPwdSuccess(NullEntity data);

        void resetPwdFail(HttpException error);

        void bindEmailSuccess(NullEntity data);

        void bindEmailFail(HttpException error);

        void registSuccess(UserEntity bean);

        void registFail(HttpException error);
    }
}
