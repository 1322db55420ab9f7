/*
 * Sends the six profile fields to the user-center service in the order the contract gives and
 * reports the outcome to the profile-set view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ProfileSetPresenter extends BasePresenter<ProfileSetContract.View> implements ProfileSetContract.Presenter {
    public ProfileSetPresenter(ProfileSetContract.View pView) {
        super(pView);
    }

    @Override
    public void requestSetProfile(String nick, String gender, String birth, String introduction, String province, String city) {

        newRequest().
                requestProfileSet(nick, gender, birth, introduction, province, city)
                .enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.profileSetSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // A failure is reported twice: the view gets the whole exception, and a toast
                // shows its message to the user.
                mView.profileSetFail(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }
}
