/*
 * Declares the presenter and view pair for paging through a user's stored motion-capture stages
 * and deleting one of them. Each action has its own success callback and its own failure callback
 * that carries a message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.MotionCaptureBo;

public class MotionCaptureContract {

    public interface Presenter extends BasePresenter {
        void requestStageList(String userCode, int pageId, int pageSize);

        void deleteStageEntity(String userCode, String actionId);
    }

    public interface View extends BaseView {

        void requestStageFailure(String msg);

        void requestStageSuccess(MotionCaptureBo pData);

        void deleteSuccess(String pData);

        void requestDeleteFailure(String msg);
    }
}
