/*
 * Declares the presenter and view pair for changing a user's signature. It can go through a
 * dedicated call answered with NullEntity or through the profile update answered with ProfileBo.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.ProfileBo;

public class ModifySignContract {

    public interface Presenter extends BasePresenter {
        void modifySign(String intro);

        void requestSetProfile(String intro);
    }

    public interface View extends BaseView {
        void modifySuccess(NullEntity pData);

        void profileSetSuccess(ProfileBo pData);
    }
}
