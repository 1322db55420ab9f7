/*
 * Submits user feedback with attached file parts and reports the outcome to the view. The short
 * overload gathers app version, OS version, market, token and device id from AppConfig and
 * CheckTextUtil, then delegates to the full method. The full method shows a loading dialog and
 * enqueues one multipart request whose callback notifies the view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.util.CheckTextUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.model.FeedBackBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View>
        implements FeedBackContract.Presenter {

    public FeedBackPresenter(FeedBackContract.View pView) {
        super(pView);
    }


    /**
     * Callers supply only the feedback fields. The fixed osType "08" and AppConfig.DEVICE_ID,
     * placed in the deviceModel slot, are filled in here, so every feedback sent through this
     * overload carries the same values for them.
     */
    public void requestFeedBack(int feedType, String feedContent, String userCode, String mapid,
                                String contactinfor, List<MultipartBody.Part> partFiles) {


        requestFeedBack(AppConfig.VERSION_NAME, AppConfig.OS_VERSION, AppConfig.MARKET,
                "08", CheckTextUtil.getToken(), feedType, feedContent, userCode, mapid,
                contactinfor, AppConfig.DEVICE_ID, partFiles);
    }
    @Override
    public void requestFeedBack(String appVer, String osVer, String adId, String osType,
                                String token, int feedType, String feedContent, String userCode,
                                String mapid, String contactinfor, String deviceModel,
                                List<MultipartBody.Part> partFiles) {

        // The dialog is opened before the call is enqueued so that it covers the whole request.
        // Its text comes from a string resource, which needs the view's context to be available at
        // this point.
        mView.showLoadingDialog(mView.getContext().getString(R.string.ucenter_request),true);
        creatRequest(IUCenterRequest.class)
                .requestFeedBack(appVer, osVer, adId, osType, token, feedType, feedContent,
                        userCode, mapid, contactinfor, deviceModel, partFiles)
                .enqueue(new BindCallback<FeedBackBo>() {
                    @Override
                    public void succeed(FeedBackBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                        // Both outcomes are logged at debug level for tracing.
                        Logger.d("  failedfailed  succeed: "+pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);

                        // The failure log keeps the message, while the view is only told that the
                        // request failed.
                        Logger.d("  failedfailed failed: "+pE.getMsg());
                     mView.requestFailure();


                    }
                });
    }

}
