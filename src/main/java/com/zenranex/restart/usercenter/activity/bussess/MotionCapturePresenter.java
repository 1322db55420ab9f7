/*
 * Lists and deletes a user's stored stages through one IUCenterRequest, built in the constructor
 * and reused by both calls. Results or server messages are forwarded to the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.model.MotionCaptureBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class MotionCapturePresenter extends BasePresenter<MotionCaptureContract.View> implements MotionCaptureContract.Presenter {

    IUCenterRequest iuCenterRequest = null;

    public MotionCapturePresenter(MotionCaptureContract.View pView) {
        super(pView);
        iuCenterRequest = creatRequest(IUCenterRequest.class);
    }

    @Override
    public void requestStageList(String userCode, int pageId, int pageSize) {

        // The service takes the page size as a string before the page id, so pageId 2 and pageSize
        // 20 become requestStashList(userCode, "20", 2).
        iuCenterRequest.requestStashList(userCode, String.valueOf(pageSize), pageId)
                .enqueue(new BindCallback<MotionCaptureBo>() {
                    @Override
                    public void succeed(MotionCaptureBo pData) {
                        super.succeed(pData);
                        mView.requestStageSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestStageFailure(pE.getMsg());
                    }
                });
    }

    @Override
    public void deleteStageEntity(String userCode, final String actionId) {

        iuCenterRequest.deleteStage(userCode, actionId).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                // The view gets back the actionId it asked to delete, not the NullEntity, so it
                // can drop that item from its list.
                mView.deleteSuccess(actionId);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestDeleteFailure(pE.getMsg());
            }
        });
    }
}
