/*
 * Loads one page of events through an IUCenterRequest service obtained from newRequest and hands
 * the outcome to the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.model.EventCenterBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class EventCenterPresenter extends BasePresenter<EventCenterContract.View> implements EventCenterContract.Presenter {
    public EventCenterPresenter(EventCenterContract.View pView) {
        super(pView);
    }

    @Override
    public void requestEventCenter(int pageId, int rowCount) {
        // The page id and row count go to the service unchanged. On failure only the exception's
        // message string reaches the view, after the base callback's handling has run.
        newRequest(IUCenterRequest.class)
                .requestEventLit(pageId, rowCount)
                .enqueue(new BindCallback<EventCenterBo>() {
                    @Override
                    public void succeed(EventCenterBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });

    }
}
