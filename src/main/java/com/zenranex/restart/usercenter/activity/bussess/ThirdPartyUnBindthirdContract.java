/*
 * Declares the unbinding call, which takes a token and the account type, and the view callback
 * that receives the empty NullEntity on success.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ThirdPartyUnBindthirdContract {
    public interface View extends BaseView {
        public void unBindthirdSuccess(NullEntity data);
    }

    public interface Presenter extends BasePresenter {
        public void unBindthird(String token, String type);
    }


}
