/*
 * Contract for logging out: the presenter takes no arguments, and the view is told of success with
 * an empty entity or of failure with the HttpException.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class LoginOutContract {
    public interface View extends BaseView {
        void loginOut(NullEntity pData);
        void loginOutFailure(HttpException pE);

    }

    public interface Presenter extends BasePresenter {
        void loginOut();
    }

}
