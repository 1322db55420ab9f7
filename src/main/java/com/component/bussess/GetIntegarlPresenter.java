/*
 * Sends the token and time to getIngarl and passes the result to the view. The request is
 * asynchronous; succeed and failed each run the base callback first and then call exactly one view
 * method, with no toast and no stored state.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.DataGetRedEntity;
import com.core.retrofit.exception.HttpException;

public class GetIntegarlPresenter  extends BasePresenter<GetIntegarlContract.View> implements GetIntegarlContract.Presenter{
    public GetIntegarlPresenter(GetIntegarlContract.View view) {
        super(view);
    }
     //getIngarl
    @Override
    public void getIntegar(String token, String time) {
        // The time string is forwarded as given; its format is not checked here.
        request().getIngarl(token,time).enqueue(new BindCallback<DataGetRedEntity>() {
            @Override
            public void succeed(DataGetRedEntity data) {
                super.succeed(data);
                mView.getIntegarSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.getIntegarFail(error);
            }
        });
    }
}
