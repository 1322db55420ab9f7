/*
 * Fetches an event's detail by id through the IUCenterRequest service and passes the result to the
 * view's querySuccess.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.model.ActivityDetailBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class EventDetailPresenter extends BasePresenter<EventDetailContract.View>
        implements EventDetailContract.Presenter {

    public EventDetailPresenter(EventDetailContract.View pView) {
        super(pView);
    }

    @Override
    public void requestQueryById(int id) {
        creatRequest(IUCenterRequest.class).requestEventDetail(id)
                .enqueue(new BindCallback<ActivityDetailBo>() {
                    @Override
                    public void succeed(ActivityDetailBo pData) {
                        super.succeed(pData);
                        mView.querySuccess(pData);
                    }

                    // Failures never reach the view: after the base callback's handling, the
                    // message is shown as a toast. A view waiting for data gets no signal on
                    // error, so it cannot rely on a callback to end a loading state.
                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        Toaster.show(pE.getMsg());
                    }
                });
    }
}
