/*
 * Sends a report with its type, parameter and content to the user-center service and tells the
 * view whether it succeeded, without passing on any error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {
    public ReportPresenter(ReportContract.View pView) {
        super(pView);
    }

    @Override
    public void requestReport(int type, int parameter, String content) {
        IUCenterRequest request = creatRequest(IUCenterRequest.class);
        // The three values go to report2Service in the order received; a failure reaches the view
        // only as requestFailure.
        request.report2Service(type, parameter, content).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.requestSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure();
            }
        });

    }
}
