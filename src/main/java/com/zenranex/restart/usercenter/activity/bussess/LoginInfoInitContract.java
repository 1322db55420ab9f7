/*
 * Contract for a paged login-information query keyed by token; the view has a success method for
 * the result and a failure method for the HttpException.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.model.LoginInfoBo;

public class LoginInfoInitContract {
     public interface View extends BaseView{
         void loginInfoSuccess(LoginInfoBo pData);
         void loginInfoFailure(HttpException pE);

     }
    public interface Presenter extends BasePresenter {
        void query(String token, int pageId , int pageSize);

    }
}
