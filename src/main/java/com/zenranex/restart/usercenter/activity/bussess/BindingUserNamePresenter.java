/*
 * Drives two account calls for a username screen: registering a username with a password and its
 * repeat, and binding a username and password. Each call is enqueued asynchronously, and its
 * callback first runs the base BindCallback handling and then reports to the view. Both failures
 * go to the same fail method, which gets only the error's message text, so the view cannot tell
 * which call failed.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.core.retrofit.exception.HttpException;

public class BindingUserNamePresenter extends BasePresenter<BindingUserNameContract.View> implements BindingUserNameContract.Presenter {
    public BindingUserNamePresenter(BindingUserNameContract.View pView) {
        super(pView);
    }

    @Override
    public void registerUserName(String username, String password, String rePassword) {
        // The password and its repeat are sent exactly as given; no match check happens here.
        request().registerUserName(username, password, rePassword).enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                mView.registerSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.fail(pE.getMsg());
            }
        });
    }

    @Override
    public void bindingUserName(String username, String password) {
        request().bindingUserName(username, password).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                // Binding returns an empty entity, so the view is only signalled and is not handed
                // any data.
                mView.bindingSuccess();
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.fail(pE.getMsg());
            }
        });
    }
}
