/*
 * Requests the city list through IUCenterRequest and passes the raw response body to the view,
 * read as a string rather than parsed.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SecondaryLinkagePresenter extends BasePresenter<SecondaryLinkageContract.View> implements SecondaryLinkageContract.Presenter {

    public SecondaryLinkagePresenter(SecondaryLinkageContract.View pView) {
        super(pView);
    }

    @Override
    public void requestCityList() {
        IUCenterRequest pRequest=newRequest(IUCenterRequest.class);
        pRequest.requestCity().enqueue(new BindCallback<ResponseBody>() {
            @Override
            public void succeed(Response pResponse, ResponseBody pData) {
                super.succeed(pResponse, pData);
                // Only a response whose code is exactly 200 is read; for any other code this
                // method does not call the view.
                if(pResponse.code()==200){
                    try {
                        // ResponseBody.string() reads the whole body at once and can throw
                        // IOException; in that case the exception is printed and requestSuccess is
                        // not called.
                        String cityEntity= pData.string();
                        mView.requestSuccess(cityEntity);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }
}
