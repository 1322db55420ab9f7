/*
 * Marked deprecated, this presenter sends a thumb update built from a caller-supplied map and
 * reports to the shared GeneralContract view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.GeneralContract;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.model.ThumbBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import java.util.Map;

@Deprecated
public class ThumbPresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter {

    public ThumbPresenter(GeneralContract.View pView) {
        super(pView);
    }

    @Override
    public void requestGeneral(Map<String, String> map) {
        // The map goes straight to updateThumb, so its keys and values are whatever the caller put
        // in.
        IUCenterRequest iUCenterRequest = creatRequest(IUCenterRequest.class);
        iUCenterRequest.updateThumb(map).enqueue(new BindCallback<ThumbBo>() {
            @Override
            public void succeed(ThumbBo pData) {
                super.succeed(pData);
                // On success the ThumbBo goes to requestSuccess; on failure only the error message
                // string reaches requestFailure, not the exception.
                mView.requestSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure(pE.getMsg());
            }
        });

    }

}
