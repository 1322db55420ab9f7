/*
 * Declares the view and presenter pair for the integral request: the presenter takes a token, and
 * the view receives either the entity or the HTTP error.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.BiEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class BinContract {
    public interface View extends BaseView{
        void getIntegralSuccess(BiEnity pData);
        void getIntegralFailure(HttpException pE);

    }
    public interface Presenter extends BasePresenter {
        void getIntegral(String token);
    }
}
