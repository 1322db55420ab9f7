/*
 * Submits a real-name verification and reports the outcome. The request interface comes from
 * newRequest rather than request() or creatRequest. On failure the view is notified first and a
 * toast of the server message is shown afterwards, so the view need not display the message
 * itself.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.IdentityEntity;
import com.component.network.IAllRequest;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

/**
 * @packageName com.component.bussess
 */
public class RealNameAuthenticationPresenter extends BasePresenter<RealNameAuthenticationInitContract.View> implements RealNameAuthenticationInitContract.Presenter {
    public RealNameAuthenticationPresenter(RealNameAuthenticationInitContract.View mView) {
        super(mView);
    }

    @Override
    public void realName(String token, String name, String idcard) {
        // The name and card number are sent as given; no local validation happens here.
        newRequest(IAllRequest.class).realNameAuthentication(token, name, idcard)
                .enqueue(new BindCallback<IdentityEntity>() {
                    @Override
                    public void succeed(IdentityEntity data) {
                        super.succeed(data);
                        mView.realNameSuccess(data);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        mView.realNameFailed(error);
                        // The toast is shown in addition to the view callback, so a view that also
                        // shows the message would display it twice.
                        Toaster.show(error.getMsg());
                    }
                });
    }
}
