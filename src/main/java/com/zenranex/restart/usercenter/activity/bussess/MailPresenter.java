/*
 * Binds an email address to the signed-in account through the user-center service and reports the
 * result to the mail view. On success the address is saved to the user shared preferences before
 * the view is told; on failure only a toast with the server message is shown.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class MailPresenter extends BasePresenter<MailInitContract.View> implements MailInitContract.Presenter {
    public MailPresenter(MailInitContract.View pView) {
        super(pView);
    }

    @Override
    public void login(String accountName, String password) {

    }

    @Override
    public void bingMail(String token, final String email) {

        IUCenterRequest request = newRequest(IUCenterRequest.class);
        request.bindEmail(token, email)
                .enqueue(new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);


                        // The email parameter is final so this callback can read it. Saving it
                        // under the bindMail key first means the view already finds the new
                        // address when bingMailSuccess runs.
                        SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail", email);
                        mView.bingMailSuccess(pData);

                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        Toaster.show(pE.getMsg());
                    }
                });
    }


}
