/*
 * Declares the presenter and view pair for loading the signed-in user's profile by token, answered
 * with a ProfileBo.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.ProfileBo;

public class ProfileInitContract {

    public interface Presenter extends BasePresenter {

        void query(String token);
    }

    public interface View extends BaseView {

        void profileSuccess(ProfileBo pData);
    }
}
