/*
 * Sends an updated description and name for one resource of an account through
 * updatedDiyPublishInfoV3. The response is passed to the view's success callback, or the error
 * message to its failure callback.
 */
package com.zenranex.restart.usercenter.showcase.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;

public class UpdateProductInfoPresenter extends BasePresenter<UpdateProductInfoContract.View> implements UpdateProductInfoContract.Presenter {

    public UpdateProductInfoPresenter(UpdateProductInfoContract.View pView) {
        super(pView);
    }

    @Override
    public void updateProductInfo(String account, String resGuid, String diyDes, String resName) {
        // Each call queues one asynchronous request. The BindCallback base handlers run before the
        // view is notified in both outcomes.
        request().updatedDiyPublishInfoV3(account, resGuid, diyDes, resName).enqueue(
                new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.updateProductInfoSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.updateProductInfoFailure(pE.getMsg());
                    }
                }
        );
    }
}
