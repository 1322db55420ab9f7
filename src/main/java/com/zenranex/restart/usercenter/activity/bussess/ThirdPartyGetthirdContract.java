/*
 * Declares a token-based query for third-party binding info and the view callback that receives
 * the ThirdGetBindInfo result.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.ThirdGetBindInfo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ThirdPartyGetthirdContract {
    public interface View extends BaseView {
        void getThirdSuccess(ThirdGetBindInfo data);
    }

    public interface Presenter extends BasePresenter {
        public void getThird(String token);
    }

}
