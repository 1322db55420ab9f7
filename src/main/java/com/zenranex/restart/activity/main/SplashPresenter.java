/*
 * Serves the splash screen's requests for host configuration and upgrade checking, each reported
 * to tracking before it is sent. The host lookup goes to a fixed regional endpoint when the
 * package name contains a given id, and to the default host request otherwise. Both branches share
 * HostCallback, and every result or failure is forwarded to the view.
 */
package com.zenranex.restart.activity.main;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.model.ConfigBean;
import com.component.model.PassInfoBo;
import com.component.util.Track;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenter(SplashContract.View pView) {
        super(pView);
    }

    @Override
    public void requestHostConfig() {
        Track.reportLog("s_12");
        // The check uses contains, so any package name that includes this id takes the regional
        // URL.
        if (AppConfig.PKG_NAME.contains("com.codeview.reworldglobal")) {
            String BASE_URL = "https://sg-api.app.example";
            newRequest(5, 5, 5)
                    .requestSouthEastAsiaHost(BASE_URL + "/system/pub/system/version/host")
                    .enqueue(new HostCallback());
        } else {
            newRequest(5, 5, 5).requestHost().enqueue(new HostCallback());
        }

    }

    @Override
    public void requestUpdate() {
        Track.reportLogToThirdPart("s_20");
        // This uses newRequest() with no arguments, unlike the host lookup; a failure is reported
        // to the view with the server message.
        newRequest().checkUpgrade().enqueue(new BindCallback<ConfigBean>() {
            @Override
            public void succeed(ConfigBean pData) {
                super.succeed(pData);
                Logger.d("   requestUpgrade succeed: " + pData);
                mView.responseUpgradeSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.responseUpgradeFail(pE.getMsg());
                Logger.d("   requestUpgrade failed: " + pE.getMsg());
            }
        });
    }

    /**
     * Both host branches use this callback; on failure it passes the fixed text "error" to the
     * view, not the server message.
     */
    private class HostCallback extends BindCallback<PassInfoBo> {
        @Override
        public void succeed(PassInfoBo pData) {
            super.succeed(pData);
            mView.responseHostSuccess(pData);
        }

        @Override
        public void failed(HttpException pE) {
            super.failed(pE);
            mView.responseHostFail("error");
        }
    }
}
