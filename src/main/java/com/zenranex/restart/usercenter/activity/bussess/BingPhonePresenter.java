/*
 * Sends the phone-binding request with the token, mobile number, code and password, and passes the
 * asynchronous outcome to the view. The empty success entity goes to bingPhoneSuccess and the full
 * HttpException goes to bingPhoneFial. In both cases the base callback's own handling runs first,
 * through the super call.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;

public class BingPhonePresenter extends BasePresenter<BingPhoneContract.View> implements BingPhoneContract.Presenter {
    public BingPhonePresenter(BingPhoneContract.View pView) {
        super(pView);
    }

    @Override
    public void toBindPhone(String token, String mobile, String code, String password) {
         request().bindPhone(token, mobile, code, password).enqueue(new BindCallback<NullEntity>() {
             @Override
             public void succeed(NullEntity pData) {
                 super.succeed(pData);
                 mView.bingPhoneSuccess(pData);

             }

             @Override
             public void failed(HttpException pE) {
                 super.failed(pE);
                 mView.bingPhoneFial(pE);
             }
         });

    }
}
