/*
 * Declares the presenter and view pair for fetching a user's photo-taking mode. Success is a
 * callback carrying a ScreenshotBo, and failure is a bare callback.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.ScreenshotBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class MineContract {
    public interface Presenter extends BasePresenter {
        //获取拍照模式
        void getTakePhoto(String userCode);
    }

    public interface View extends BaseView {
        void requestTakePhoto(ScreenshotBo pData);

        void requestFailure();
    }
}
