/*
 * Contract for real-name verification with a token, a name and an identity card number; the view
 * receives an IdentityEntity on success or the HttpException on failure.
 */
package com.component.bussess;

import com.component.model.IdentityEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

/**
 * @packageName com.component.bussess
 */
public class RealNameAuthenticationInitContract {
    public interface Presenter extends BasePresenter{
        void realName(String token,String name,String idcard);
    }
    public interface View extends BaseView{
        void realNameSuccess(IdentityEntity entity);
        void realNameFailed(HttpException exception);
    }
}
