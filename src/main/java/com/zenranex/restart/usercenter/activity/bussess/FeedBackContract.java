/*
 * Contract for submitting feedback as a multipart request. The presenter takes app and device
 * details, the user's token, the feedback type and text, a map id, contact info and the file
 * parts. The view gets the server's reply or a failure with no detail.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.FeedBackBo;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedBackContract {
    public interface View extends BaseView {
        void requestSuccess(FeedBackBo pData);
        void requestFailure();
    }

    public interface Presenter extends BasePresenter {
        void requestFeedBack(String appVer, String osVer, String adId, String osType,
                             String token, int feedType, String feedContent, String userCode,
                             String mapid, String contactinfor, String deviceModel,
                             List<MultipartBody.Part> partFiles);
    }
}
