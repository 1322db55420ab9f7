/*
 * Declares the third-party binding call, which takes tk, type, openId, unionid and nickname, and
 * the view callback that receives the resulting UserEntity.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ThirdPartyBindthirdContract {
    public interface View extends BaseView {
        public void bindthirdSuccess(UserEntity data);
    }

    public interface Presenter extends BasePresenter {
        public void bindthird(String tk, String type, String openId, String unionid, String nickname);
    }

}
