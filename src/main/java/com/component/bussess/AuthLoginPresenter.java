/*
 * Presenter for third-party login. authLogin first checks for an empty openId, then shows a
 * loading dialog and sends the login request; both callbacks hide the dialog before passing the
 * user entity or the error to the view. checkUserIsRegistered sends a registration check with no
 * dialog. Both of its outcomes go to one view method as a code plus message.
 */
package com.component.bussess;

import android.text.TextUtils;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.component.util.StringUtil;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

public class AuthLoginPresenter extends BasePresenter<AuthLoginContract.View>
        implements AuthLoginContract.Presenter {

    public AuthLoginPresenter(AuthLoginContract.View pView) {
        super(pView);
    }

    @Override
    public void authLogin(String osType, String type, String openId, String adId, String nick, String gender,
                          String birth, String province, String unionId, String city) {


        // A null or empty openId only shows a toast and returns, so no request is sent and no
        // dialog is opened.
        if (TextUtils.isEmpty(openId)) {
            Toaster.show(StringUtil.getString(R.string.third_authorization_failed));
            return;
        }
        // Opened only after validation, and closed in both succeed and failed, so the dialog never
        // stays up after a response.
        mView.showLoadingDialog(true);
        request().thirdLogin(osType, type, openId, adId, nick, gender,
                birth, province, unionId, city)
                .enqueue(new FramePresenter<AuthLoginContract.View>.BindCallback<UserEntity>() {

                    @Override
                    public void succeed(UserEntity pData) {
                        super.succeed(pData);
                      mView.hideLoadingDialog();
                        mView.authLoginSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                  mView.hideLoadingDialog();
                      mView.authLoginError(pE);

                    }
                });
    }

    /**
     * Shows no loading dialog; the view tells the outcomes apart only by the code it receives.
     */
    @Override
    public void checkUserIsRegistered(String type, String openId, String unionId, String osType) {
        request().checkRegistered(type,openId,unionId,osType)
                .enqueue(new FramePresenter<AuthLoginContract.View>.BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        // On success the entity's own code is passed with an empty message, so ""
                        // means no error text.
                        mView.checkRegister(pData.getCode(), "");
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // On failure the exception's code and message are passed through the same
                        // view method as success.
                        mView.checkRegister(pE.getCode(), pE.getMsg());
                    }
                });
    }
}
