/*
 * Runs the paged request declared in VerGameBackContract asynchronously and hands the
 * UcenterListBo or HttpException to the view. Each outcome is also logged at debug level.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

public class VerGameBackPresenter extends BasePresenter<VerGameBackContract.View> implements VerGameBackContract.Presenter {

    public VerGameBackPresenter(VerGameBackContract.View pView) {
        super(pView);
    }

    @Override
    public void getVerGameBack(String userId, int type, String pageSize, int pageNo) {
        // type and pageNo become decimal strings, so type 2 and pageNo 1 are sent as "2" and "1".
        // pageSize is already a string and passes through unchanged.
        request().getVerGamePrivate(userId,  type + "", pageSize, pageNo + "").enqueue(new BindCallback<UcenterListBo>() {
            @Override
            public void succeed(UcenterListBo pData) {
                super.succeed(pData);
                Logger.d("  pDatapData succeed:" + pData);
                mView.getVerGameBackSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getVerGameBackFail(pE);
                Logger.d("  pDatapData failed:" + pE.getMsg());
            }
        });
    }
}
