/*
 * Sends a new signature to the user-center service in one of two ways and passes successes on to
 * the view. Failures never reach the view: they close the loading dialog, and the profile route
 * also toasts the server message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.util.DialogShowUtils;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class ModifySignPresenter extends BasePresenter<ModifySignContract.View> implements ModifySignContract.Presenter {
    public ModifySignPresenter(ModifySignContract.View pView) {
        super(pView);
    }

    @Override
    public void modifySign(String intro) {
        IUCenterRequest request = newRequest(IUCenterRequest.class);

        request.modifySign(intro).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.modifySuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Only the loading dialog is closed here, so a failed modifySign shows no error
                // text.
                DialogShowUtils.loadDateDismiss();
            }
        });
    }

    @Override
    public void requestSetProfile(final String introduction) {

        IUCenterRequest request = newRequest(IUCenterRequest.class);
        // Only the introduction argument comes from the caller; the other five positions are fixed
        // constants.
        request.requestProfileSet2("", "", "", introduction, "", "").enqueue(new BindCallback<ProfileBo>() {
            @Override
            public void succeed(ProfileBo pData) {
                super.succeed(pData);
                mView.profileSetSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                DialogShowUtils.loadDateDismiss();
                Toaster.show(pE.getMsg());
                DialogShowUtils.loadDateDismiss();
            }
        });
    }
}
