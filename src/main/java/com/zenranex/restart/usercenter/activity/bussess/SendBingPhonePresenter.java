/*
 * Sends the phone binding request with the tk and token values and reports the outcome to the view
 * through sendPhoneSuccess or sendPhoneFail.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class SendBingPhonePresenter extends BasePresenter<SendBingPhoneContract.View> implements SendBingPhoneContract.Presenter {

    public SendBingPhonePresenter(SendBingPhoneContract.View pView) {
        super(pView);
    }

    @Override
    public void realName(String tk, final String token) {

        // A request object is built for IUCenterRequest on every call, so each realName call
        // issues its own network request.
        IUCenterRequest pRequest = newRequest(IUCenterRequest.class);
        pRequest.sendBingPhone(tk, token).enqueue(new BindCallback<NullEntity>() {

                                                      @Override
                                                      public void succeed(NullEntity pData) {
                                                          super.succeed(pData);

                                                          mView.sendPhoneSuccess(pData);
                                                      }

                                                      @Override
                                                      public void failed(HttpException pE) {
                                                          super.failed(pE);
                                                          // The whole HttpException goes to the view rather
                                                          // than just a toast of its message, so the view
                                                          // decides how to show the error.
                                                          mView.sendPhoneFail(pE);
                                                      }
                                                  }

        );

    }
}
