/*
 * Passes a records id to request().verGameResion and returns the resulting FeedBackEnity or
 * HttpException to the view asynchronously.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.FeedBackEnity;
import com.core.retrofit.exception.HttpException;

public class VerGameResionPresenter extends BasePresenter<VerGameResionContract.View> implements VerGameResionContract.Presenter {

    public VerGameResionPresenter(VerGameResionContract.View pView) {
        super(pView);
    }

    @Override
    public void getVerGameResion(String recordsId) {
        request().verGameResion(recordsId).enqueue(new BindCallback<FeedBackEnity>() {
            @Override
            public void succeed(FeedBackEnity pData) {
                super.succeed(pData);
                mView.getVerGameResionSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                // The whole exception reaches the view, not just its message, so the view can read
                // any field HttpException carries.
                super.failed(pE);
                mView.getVerGameResionFail(pE);
            }
        });
    }
}
