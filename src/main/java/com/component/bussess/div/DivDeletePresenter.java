/*
 * Sends the delete request for one resource and hands the result to the bound View.
 */
package com.component.bussess.div;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;

public class DivDeletePresenter extends BasePresenter<DivDeleteContract.View> implements DivDeleteContract.Presenter {
    public DivDeletePresenter(DivDeleteContract.View pView) {
        super(pView);
    }

    @Override
    public void toDivDelete(String act, final String resid) {
        request().deleteDiyByResId(act, resid).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.divDeleteSuccess(pData, resid);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.divDeleteFail(pE);
            }
        });
    }
}
