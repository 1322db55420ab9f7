/*
 * Sends a password change through a newRequest service, with the token, the old and new passwords
 * and an OS type, and hands the returned entity to the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.ChangePassWordEntiy;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class ForgePasswordPresenter extends BasePresenter<ForgePassworldInitContract.View> implements ForgePassworldInitContract.Presenter {
    public ForgePasswordPresenter(ForgePassworldInitContract.View pView) {
        super(pView);
    }

    @Override
    public void forgePassworld(String token, String old,
                               String password, String osType) {
        newRequest(IUCenterRequest.class).forgePassworld(token, old, password, osType)
                .enqueue(new BindCallback<ChangePassWordEntiy>() {
            @Override
            public void succeed(ChangePassWordEntiy pData) {
                super.succeed(pData);
                mView.forgePassworldSuccess(pData);
            }

            // The view has no failure method, so errors end here: after the base callback's
            // handling, the message is shown as a toast and the view is not notified.
            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });

    }

}
