/*
 * Fetches the record list for a user asynchronously and passes the MoreVerEnity or the
 * HttpException to the view after the base callback runs.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.MoreVerEnity;
import com.core.retrofit.exception.HttpException;

public class VerGameRecordListPresenter extends BasePresenter<VerGameRecordListContract.View> implements VerGameRecordListContract.Presenter {

    public VerGameRecordListPresenter(VerGameRecordListContract.View pView) {
        super(pView);
    }

    @Override
    public void getVerGameRecordList(String userId) {
        // Appending an empty string turns a null userId into the text "null" rather than passing
        // null to the request.
        request().getVerGameRecordList(userId + "").enqueue(new BindCallback<MoreVerEnity>() {
            @Override
            public void succeed(MoreVerEnity moreVerEnity) {
                super.succeed(moreVerEnity);
                mView.getVerGameRecordListSuccess(moreVerEnity);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getVerGameRecordListFail(pE);
            }
        });
    }
}
