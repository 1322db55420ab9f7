/*
 * Contract for the version-update screen: the presenter requests upgrade info and a popup. The
 * view also handles the tourist-login outcomes of success, ban and failure, which come from
 * UpdateVersionPresenter methods that this Presenter interface does not declare.
 */
package com.zenranex.restart.activity.main;

import com.component.model.ConfigBean;
import com.component.model.PopupInfo;
import com.component.model.UserEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public interface UpdateVersionContract {

    interface View extends BaseView {
        void upgradeRespondSuccess(ConfigBean pData);

        void popupSuccedd(PopupInfo pData);

        void loginTouristSuccess(UserEntity pUserEntity);

        void loginTouristBan(HttpException pHttpException);

        void loginTouristFail(HttpException pHttpException);
    }

    interface Presenter extends BasePresenter {

        void requestUpgrade();

        void sendPopupRequest();
    }

}
