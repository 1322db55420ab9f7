/*
 * Declares the pairing for the DIY create-and-publish flow. The Presenter issues create, on-sale,
 * publish-info update, thumbnail and main upload, and publish-done requests. In DivCreatePresenter
 * each request ends in one View callback for success or failure. Both kinds of upload report
 * failure through divuploadingFail, and several failures hand over only a message string rather
 * than the HttpException.
 */
package com.component.bussess.div;

import com.component.model.DivCreateInfo;
import com.component.model.NullEntity;
import com.component.model.bean.DivUpdateEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class DivCreateContract {

    public interface View extends BaseView {

        void divCreateSuccess(DivCreateInfo body);

        void divCreateFail(HttpException e);

        void divOnSaleSuccess(NullEntity body);

        void divOnSaleFail(HttpException e);

        void divupdatedSuccess(NullEntity body);

        void divupdatedFail(HttpException e);

        void divuploadThumbingSuccess(DivUpdateEntity pBody);

        void divuploadingSuccess(DivUpdateEntity pBody);

        void divuploadingFail(String pMsg);

        void divPubDoneSuccess(String error);

        void divPubDoneFail(String error);
    }

    public interface Presenter extends BasePresenter {

        void toDivCreate(String act, String resTags);

        void requestSale(String act, String resGuid, int type);

        void divupdated(String accountcode, String resguid, String resContext, String resName);

        void divuploadThumbing(String act, String resGuid, String service, String fileName);

        /**
         * The last argument is sent as the action id of a main upload; the thumbnail upload has no
         * such argument.
         */
        void divuploading(String act, String resGuid, String service, String fileName, String common);

        void divPubDone(String act, String resGuid, String actionId);
    }
}
