/*
 * Contract for loading another player's profile: the view gets the OtherProfileBo on success, and
 * a failure callback with no arguments, so the error details stay with the presenter.
 */
package com.component.bussess;

import com.component.model.OtherProfileBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

/**
 * @packageName com.component.bussess
 */
public interface GetProfileByCodeContract {
    interface Presenter extends BasePresenter {
        void getProfileByCode(String code);
    }

    interface View extends BaseView {
        void requestPlayerInformationSuccess(OtherProfileBo userEntity);

        void requestFailure();
    }
}
