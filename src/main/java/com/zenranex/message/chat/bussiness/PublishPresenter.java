/*
 * Publishes photos for a PublishContract view by two routes. requestPreUrl asks the chat service
 * for a pre-signed upload for a file suffix. It uploads the local file to the returned uploadUrl
 * on the disk I/O executor, then returns to the main thread to report pData.imgUrl wrapped in an
 * ArticleBo. requestPost instead sends the file as a multipart part with bizobjid and md5 and
 * hands the server's ArticleBo straight to the view. Both routes report success through
 * uploadPostSuccess.
 */
package com.zenranex.message.chat.bussiness;

import com.component.activity.BasePresenter;
import com.component.util.AppExecutors;
import com.component.util.HttpUrlConnectUtils;
import com.core.retrofit.callback.HttpCallback;
import com.core.retrofit.exception.HttpException;
import com.zenranex.message.model.ArticleBo;
import com.zenranex.message.model.PreSignPhotoBo;
import com.zenranex.message.service.IChatService;

import java.io.File;

import okhttp3.MultipartBody;

public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {

    /**
     * Provides the disk I/O executor for the blocking file upload and the main-thread executor
     * used to get back onto the UI thread before touching mView.
     */
    AppExecutors mExecute = new AppExecutors();

    public PublishPresenter(PublishContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPreUrl(String photoSuffix, File realImagePath) {

        // The signing request is enqueued asynchronously; only the follow-up file upload is moved
        // to a background thread by hand.
        newRequest(IChatService.class).requestSignUrl(photoSuffix).enqueue(new BindCallback<PreSignPhotoBo>() {
            @Override
            public void succeed(PreSignPhotoBo pData) {
                super.succeed(pData);
                String preUrl = pData.uploadUrl;
                // Upload the file to the pre-signed URL off the main thread
                mExecute.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Called on the I/O thread. Both of its callbacks re-post to the main
                        // executor before they reach the view.
                        HttpUrlConnectUtils.upLoadFileByFile(preUrl, realImagePath, new HttpCallback() {
                            @Override
                            public void succeed(Object object) {
                                super.succeed(pData);
                                mExecute.getMainThread().execute(()->{
                                    ArticleBo article = new ArticleBo();
                                    // The view receives the image URL from the signing response,
                                    // not anything returned by the upload.
                                    article.data = pData.imgUrl;
                                    mView.uploadPostSuccess(article);
                                });

                            }

                            @Override
                            public void failed(final HttpException pE) {
                                super.failed(pE);
                                mExecute.getMainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.uploadPostFailure(pE.getMsg());
                                    }
                                });

                            }
                        });
                    }
                });
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void requestPost(MultipartBody.Part requestBody, String bizobjid, String md5) {
        // The service call takes bizobjid, md5 and then the body, which differs from this method's
        // parameter order.
        creatRequest(IChatService.class).requestPostPhoto(bizobjid, md5, requestBody).enqueue(new BindCallback<ArticleBo>() {
            @Override
            public void succeed(ArticleBo pData) {
                super.succeed(pData);
                mView.uploadPostSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.uploadPostFailure(pE.getMsg());
            }
        });
    }


}
