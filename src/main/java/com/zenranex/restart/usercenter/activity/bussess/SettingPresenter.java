/*
 * Loads the settings for a token through IUCenterRequest and passes the SettingBo to the view; a
 * failure is shown only as a toast of the error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.model.SettingBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class SettingPresenter extends BasePresenter<SettingInitContract.View> implements SettingInitContract.Presenter {

    public SettingPresenter(SettingInitContract.View pView) {
        super(pView);
    }

    @Override
    public void query(String token) {
        IUCenterRequest pRequest=newRequest(IUCenterRequest.class);
        pRequest.getSetting(token).enqueue(new BindCallback<SettingBo>() {
            @Override
            public void succeed(SettingBo pData) {
                super.succeed(pData);
                mView.respondSettingSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // The contract gives the view no failure callback, so on failure the view hears
                // nothing from this presenter.
                Toaster.show(pE.getMsg());
            }
        });
    }
}
