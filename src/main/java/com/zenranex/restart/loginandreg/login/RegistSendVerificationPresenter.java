/*
 * Requests a registration code for the given address and passes the outcome to the view. The
 * ConstantPool.isOversean flag decides which request is sent.
 */
package com.zenranex.restart.loginandreg.login;

import com.component.activity.BasePresenter;
import com.component.constant.ConstantPool;
import com.component.model.SendCodeEnity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

public class RegistSendVerificationPresenter extends BasePresenter<RegistSendVerificationInitContract.View> implements RegistSendVerificationInitContract.Presenter {

    public RegistSendVerificationPresenter(RegistSendVerificationInitContract.View pView) {
        super(pView);
    }

    @Override
    public void SendVerification(String usePhone) {

        // One callback serves both request kinds, so success and failure reach the view the same
        // way whichever branch of the conditional runs.
        FramePresenter<RegistSendVerificationInitContract.View>.BindCallback<SendCodeEnity> pCallback = new FramePresenter<RegistSendVerificationInitContract.View>.BindCallback<SendCodeEnity>() {
            @Override
            public void succeed(SendCodeEnity pData) {
                super.succeed(pData);
                mView.sendSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // A null exception skips sendFail, so in that case the view receives no failure
                // call at all.
                if (pE != null)
                mView.sendFail(pE.getCode(), pE.getMsg());
            }
        };
        // Overseas builds register by e-mail, others by SMS
        (ConstantPool.isOversean ? request().smsRegistEmal(usePhone) : request().smsRegist(usePhone))
                .enqueue(pCallback);
    }

}
