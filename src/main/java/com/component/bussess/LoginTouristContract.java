/*
 * Contract for tourist login and a device binding check: the view hears login success or failure,
 * and a separate callback delivers a boolean binding state.
 */
package com.component.bussess;

import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class LoginTouristContract {
    public interface Presenter extends BasePresenter {
        void loginTourist(boolean isCallBack);
    }

    public interface View extends BaseView {
        void loginTouristSuccess(UserEntity userEntity);

        void loginTouristFail(HttpException error);

        void hasBindAccount(boolean isBind);
    }
}
