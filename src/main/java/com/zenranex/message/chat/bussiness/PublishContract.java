/*
 * The presenter either asks for a pre-signed upload for a local file or posts a multipart photo
 * with bizobjid and md5. The view hears back through pre-URL callbacks and post success or failure
 * callbacks.
 */
package com.zenranex.message.chat.bussiness;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.message.model.ArticleBo;

import java.io.File;

import okhttp3.MultipartBody;

public interface PublishContract {
    interface Presenter extends BasePresenter {
        void requestPreUrl(String file, File realImagePath);

        void requestPost(MultipartBody.Part requestBody, String bizobjid, String md5);
    }


    interface View extends BaseView {
        void responsePreUrlSuccess(String imgUrl);
        void responsePreUrlFailure();
        void uploadPostSuccess(ArticleBo articleBo);
        void uploadPostFailure(String msg);
    }
}
