/*
 * Declares the presenter for two screenshot requests keyed by user code, and a view with two
 * callbacks that each receive a ScreenshotBo.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.ScreenshotBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ScreenshotsContract {
    public interface Presenter extends BasePresenter {

        void toScreenshots(String userCode);

        void requestGolbal(String userCode);
    }

    public interface View extends BaseView {

        void ScreenshotsSuccess(ScreenshotBo pData);

        void requestGoldComplete(ScreenshotBo pData);
    }
}
