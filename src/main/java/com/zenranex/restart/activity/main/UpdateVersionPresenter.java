/*
 * Backs the version-update screen with asynchronous requests for the upgrade check, popup info,
 * device status and tourist login. On success, checkDeviceStatus clears DataContans.hasBindAccount
 * and chains into loginTourist. On failure, it sets the flag, stops Unity and reports a ban.
 * loginTourist either hands the user to the view, or on code 11003 stops Unity and opens the login
 * route, and otherwise reports failure.
 */
package com.zenranex.restart.activity.main;

import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.ConfigBean;
import com.component.model.NullEntity;
import com.component.model.PopupInfo;
import com.component.model.UserEntity;
import com.component.router.ArouterHelper;
import com.component.util.UnityHelper;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.mvp.HomeIService;

public class UpdateVersionPresenter extends BasePresenter<UpdateVersionContract.View> implements UpdateVersionContract.Presenter {

    public UpdateVersionPresenter(UpdateVersionContract.View pView) {
        super(pView);
    }

    @Override
    public void requestUpgrade() {
        request().checkUpgrade().enqueue(new BindCallback<ConfigBean>() {
            @Override
            public void succeed(ConfigBean pData) {
                super.succeed(pData);
                Logger.d("   requestUpgrade succeed: " + pData);
                mView.upgradeRespondSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                // A failed upgrade check is only logged, and the view gets no callback.
                super.failed(pE);
                Logger.d("   requestUpgrade failed: " + pE.getMsg());
            }
        });
    }

    @Override
    public void sendPopupRequest() {
        // Popup info comes from a HomeIService made by creatRequest rather than from request(); a
        // failure gives no view callback.
        HomeIService service = creatRequest(HomeIService.class);
        service.sendPopup().enqueue(new BindCallback<PopupInfo>() {
            @Override
            public void succeed(PopupInfo pData) {
                super.succeed(pData);
                mView.popupSuccedd(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    public void loginTourist() {
        request().logingTourist().enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                Logger.d(" logingTourist succeed :" + pData);
                mView.loginTouristSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d( " logingTourist failed :"+pE.getCode());
                // Code 11003 skips the view: Unity is stopped before the login route opens with
                // the "focuselogin" argument.
                if ( pE.getCode()==11003){
                    UnityHelper.stopUnity();
                    ArouterHelper.startActivity("/login/login_activity","focuselogin");
                }
                else {
                    mView.loginTouristFail(pE);
                }
            }
        });
    }

    public void checkDeviceStatus(){
        request().checkDeviceStatus().enqueue(new BindCallback<NullEntity>()
        {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                // The account is marked unbound before tourist login starts, so a login begun here
                // always follows a passed device check.
                DataContans.hasBindAccount=false;
                loginTourist();
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d( " checkDeviceStatus failed :"+pE.getCode());
                UnityHelper.stopUnity();
                // Every failure, whatever its code, is handled as a ban: the flag is set true and
                // the view gets the raw exception.
                DataContans.hasBindAccount=true;
                mView.loginTouristBan(pE);
            }
        });
    }
}
