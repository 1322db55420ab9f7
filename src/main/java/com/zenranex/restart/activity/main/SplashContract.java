/*
 * Contract for the splash flow: the presenter fetches the host configuration and the upgrade info,
 * and the view gets a success or failure callback for each, where failures carry only a message
 * string.
 */
package com.zenranex.restart.activity.main;

import com.component.model.ConfigBean;
import com.component.model.PassInfoBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface SplashContract {

    interface View extends BaseView {
        void responseHostSuccess(PassInfoBo pData);

        void responseHostFail(String pMsg);

        void responseUpgradeSuccess(ConfigBean pData);

        void responseUpgradeFail(String pMsg);
    }

    interface Presenter extends BasePresenter {
        void requestHostConfig();

        void requestUpdate();
    }

}
