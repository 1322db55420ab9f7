/*
 * Sends the paged request of VerGamePrivateContract through request() and forwards the result to
 * the view without logging. The base callback runs first in both branches.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;

public class VerGamePrivatePresenter extends BasePresenter<VerGamePrivateContract.View> implements VerGamePrivateContract.Presenter {

    public VerGamePrivatePresenter(VerGamePrivateContract.View pView) {
        super(pView);
    }

    @Override
    public void getVerGamePrivate(String userId, int type, String pageSize, int pageNo) {
        // The integer arguments are concatenated with an empty string, so type 0 and pageNo 3
        // reach the call as "0" and "3".
        request().getVerGamePrivate(userId,  type + "", pageSize, pageNo + "").enqueue(new BindCallback<UcenterListBo>() {
            @Override
            public void succeed(UcenterListBo pData) {
                super.succeed(pData);
                mView.getVerGamePrivateSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getVerGamePrivateFail(pE);
            }
        });
    }
}
