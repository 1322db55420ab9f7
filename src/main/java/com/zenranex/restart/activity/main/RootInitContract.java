/*
 * Contract between a view told of a token login success or an invalid token, and a presenter that
 * logs in by token and loads unity tags, as InitPresenter does.
 */
package com.zenranex.restart.activity.main;

import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface RootInitContract {

    interface View extends BaseView {
        void tokenLoginSuccess(UserEntity pData);

        void tokenInvalid();
    }

    interface Presenter extends BasePresenter {
        void requestTokenLogin(String pToken);

        void requestUnityTags();
    }
}
