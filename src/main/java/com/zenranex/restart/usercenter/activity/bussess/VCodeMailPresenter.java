/*
 * Sends the mail verification code request and reports to the view: the DataGetRedEntity goes to
 * vCodeMailSuccess, or only the error message text goes to vCodeMailMailFailure.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.DataGetRedEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class VCodeMailPresenter extends BasePresenter<VCodeMailInitContract.View> implements VCodeMailInitContract.Presenter {

    public VCodeMailPresenter(VCodeMailInitContract.View pView) {
        super(pView);
    }

    @Override
    public void vCodeEmail(String tk, String token, String type) {
        // A new IUCenterRequest is created on each call, so two calls in a row queue two separate
        // requests.
        IUCenterRequest pRequest=newRequest(IUCenterRequest.class);
        pRequest.vCodeEmail(tk, token, type).enqueue(new BindCallback<DataGetRedEntity>() {
            @Override
            public void succeed(DataGetRedEntity pData) {
                super.succeed(pData);
                mView.vCodeMailSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.vCodeMailMailFailure(pE.getMsg());
            }
        });
    }


}
