/*
 * Fetches screenshot data for a user code and hands the result to the screenshots view. Both
 * public methods send the same screenshot request and differ only in how they report back.
 * toScreenshots calls ScreenshotsSuccess, or shows a toast with the error message. requestGolbal
 * logs each outcome and always calls requestGoldComplete, passing null on failure.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.ScreenshotBo;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ScreenshotsPresenter extends BasePresenter<ScreenshotsContract.View> implements
        ScreenshotsContract.Presenter {


    public ScreenshotsPresenter(ScreenshotsContract.View pView) {
        super(pView);
    }

    @Override
    public void toScreenshots(String userCode) {
        request().screenshot(userCode).enqueue(new BindCallback<ScreenshotBo>() {
            @Override
            public void succeed(ScreenshotBo pData) {
                super.succeed(pData);
                mView.ScreenshotsSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }

    @Override
    public void requestGolbal(final String userCode) {
        request().screenshot(userCode).enqueue(new BindCallback<ScreenshotBo>() {
            @Override
            public void succeed(ScreenshotBo pData) {
                super.succeed(pData);
                Logger.d("   requestGolbal  succeed  " + userCode);
                // The same requestGoldComplete callback serves both outcomes, and a null argument
                // is the only sign that the request failed, so the view must handle null.
                mView.requestGoldComplete(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d("   requestGolbal  failed  " + pE.getMsg() + " : " + userCode);
                mView.requestGoldComplete(null);
            }
        });
    }
}
