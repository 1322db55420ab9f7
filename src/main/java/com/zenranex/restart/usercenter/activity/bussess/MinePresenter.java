/*
 * Requests the screenshot data for a user code and hands the ScreenshotBo to the mine view,
 * logging each outcome together with the user code.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.ScreenshotBo;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    public MinePresenter(MineContract.View pView) {
        super(pView);
    }


    @Deprecated
    @Override
    public void getTakePhoto(final String userCode) {
        request().screenshot(userCode).enqueue(new BindCallback<ScreenshotBo>() {
            @Override
            public void succeed(ScreenshotBo pData) {
                super.succeed(pData);
                Logger.d("   requestGolbal  succeed  " + userCode);
                mView.requestTakePhoto(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // The log line keeps the server message and the user code, but the view gets only
                // a bare requestFailure with no details.
                Logger.d("   requestGolbal  failed  " + pE.getMsg() + " : " + userCode);
                mView.requestFailure();
            }
        });
    }
}
