/*
 * Binds a third-party account by sending its type, ids and nickname, then passes the returned
 * UserEntity to the view or toasts the error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import android.text.TextUtils;

import com.component.activity.BasePresenter;
import com.component.model.UserEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ThirdPartyBindthirdPresenter extends BasePresenter<ThirdPartyBindthirdContract.View> implements ThirdPartyBindthirdContract.Presenter {

    public ThirdPartyBindthirdPresenter(ThirdPartyBindthirdContract.View pView) {
        super(pView);
    }

    @Override
    public void bindthird(String tk, String type, String openId, String unionid, String nickname) {
        // The loading dialog is shown before the request is queued.
        mView.showLoadingDialog(true);
        // A null or empty unionid is sent as an empty string, so the request never carries null
        // for that field; for example, null becomes "".
        if(TextUtils.isEmpty(unionid)){
            unionid="";
        }
        request().bindthird(tk, type, openId, unionid, nickname).enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                mView.bindthirdSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }
}
