/*
 * Turns each Presenter call into one asynchronous request from request() and relays its outcome to
 * the bound View held in mView. Each callback first runs the BindCallback base succeed or failed
 * and only then notifies the View. The thumbnail and main uploads use the same request and differ
 * only by a numeric flag of 1 or 0. The presenter has no fields, so nothing stops two requests
 * from being pending at once.
 */
package com.component.bussess.div;

import com.component.activity.BasePresenter;
import com.component.model.DivCreateInfo;
import com.component.model.NullEntity;
import com.component.model.bean.DivUpdateEntity;
import com.core.retrofit.exception.HttpException;

/**
 * Binds the base presenter to DivCreateContract.View, the type of mView used by every callback
 * below.
 */
public class DivCreatePresenter extends BasePresenter<DivCreateContract.View> implements DivCreateContract.Presenter {
    public DivCreatePresenter(DivCreateContract.View pView) {
        super(pView);
    }

    @Override
    public void toDivCreate(String act, String resTags) {
        request().divCreate(act, resTags).enqueue(new BindCallback<DivCreateInfo>() {
            @Override
            public void succeed(DivCreateInfo pData) {
                // The base handling runs before the View is told, so whatever it does with the
                // response is finished when divCreateSuccess runs.
                super.succeed(pData);
                mView.divCreateSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divCreateFail(pE);
            }
        });
    }

    @Override
    public void requestSale(String act, String resGuid, int type) {
        request().diyOnSale(act, resGuid, type).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.divOnSaleSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divOnSaleFail(pE);
            }
        });
    }

    @Override
    public void divupdated(String accountcode, String resguid, String resContext, String resName) {
        // Unlike the other methods, this takes an account code instead of act and sends the new
        // content and name for the resource identified by resguid.
        request().updatedDiyPublishInfoV3(accountcode, resguid, resContext, resName).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.divupdatedSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divupdatedFail(pE);
            }
        });
    }

    @Override
    public void divuploadThumbing(String act, String resGuid, String service, String fileName) {
        // Thumbnail upload uses the same divuploading request as the main upload, with flag 1 and
        // a null action id. Success goes to divuploadThumbingSuccess, but failure shares
        // divuploadingFail.
        request().divuploading(act, resGuid, service, fileName, 1, null).enqueue(new BindCallback<DivUpdateEntity>() {
            @Override
            public void succeed(DivUpdateEntity pData) {
                super.succeed(pData);
                mView.divuploadThumbingSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Only the message text is forwarded, so the View cannot tell a thumbnail failure
                // from a main upload failure or inspect the exception.
                mView.divuploadingFail(pE.getMsg());
            }
        });
    }

    @Override
    public void divuploading(String act, String resGuid, String service, String fileName, String actionId) {
        // Main upload uses flag 0 and the caller's actionId, which the contract calls common.
        request().divuploading(act, resGuid, service, fileName, 0, actionId).enqueue(new BindCallback<DivUpdateEntity>() {
            @Override
            public void succeed(DivUpdateEntity pData) {
                super.succeed(pData);
                mView.divuploadingSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divuploadingFail(pE.getMsg());
            }
        });
    }

    @Override
    public void divPubDone(String act, String resGuid, String actionId) {
        request().divStepDone(act, resGuid, actionId).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                // Success forwards the message carried by the response body, not the body itself,
                // so divPubDoneSuccess receives a string just as the failure path does.
                mView.divPubDoneSuccess(pData.getMsg());
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divPubDoneFail(pE.getMsg());
            }
        });
    }
}
