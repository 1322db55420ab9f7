/*
 * Logs in as a tourist and checks device binding, keeping shared state in DataContans.
 * loginTourist either hands the user to the view or, when no callback is wanted, saves it as the
 * current user and account without the view. checkDeviceStatus turns the request's outcome into a
 * boolean: success means not bound, any failure means bound. That result is stored statically
 * before the view is told.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.component.util.AccountManager;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

public class LoginTouristPresenter extends BasePresenter<LoginTouristContract.View> implements LoginTouristContract.Presenter {
    public LoginTouristPresenter(LoginTouristContract.View view) {
        super(view);
    }

    @Override
    public void loginTourist(boolean isCallBack) {
        request().logingTourist()
                .enqueue(new BindCallback<UserEntity>() {
                    @Override
                    public void succeed(UserEntity data) {
                        super.succeed(data);
                        // isCallBack picks the mode: true lets the view decide what to do with the
                        // user, while false stores the user here without any view callback.
                        if (isCallBack) {
                            mView.loginTouristSuccess(data);
                        } else {
                            DataContans.setUserEntity(data);
                            // The view's context is read when the response arrives, not when the
                            // call was made.
                            AccountManager.getInstance().setAccount(mView.getContext(), data);
                        }
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        // In the silent mode a failed login produces no view call at all.
                        if (isCallBack) {
                            mView.loginTouristFail(error);
                        }
                    }
                });
    }

    /**
     * This method is not in the contract, so callers need the concrete presenter type.
     */
    public void checkDeviceStatus() {
        request().checkDeviceStatus()
                .enqueue(new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity data) {
                        super.succeed(data);
                        // The flag is written before the view callback, so code run from
                        // hasBindAccount sees the same value.
                        DataContans.hasBindAccount = false;
                        mView.hasBindAccount(false);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        Logger.d(" checkDeviceStatus failed2 :" + error.getCode());
                        // Any failure, whatever its code, is read as the device being bound; the
                        // code is only logged.
                        DataContans.hasBindAccount = true;
                        mView.hasBindAccount(true);
                    }
                });
    }


}
