/*
 * Requests a paged list through the service's requestCollectMapList call, using a user code, page
 * size and page id, and forwards the result to the view's playedListSuccess.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class FavoritePresenter extends BasePresenter<FavoriteContract.View> implements FavoriteContract.Presenter {
    public FavoritePresenter(FavoriteContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPlayGameList(String userCode, String pageSize, int pageId) {
        creatRequest(IUCenterRequest.class).requestCollectMapList(userCode, pageSize, pageId)
                .enqueue(new BindCallback<UcenterListBo>() {
                    @Override
                    public void succeed(UcenterListBo pData) {
                        super.succeed(pData);
                        mView.playedListSuccess(pData);
                    }

                    // Any failure is reduced to requestFailure with no message, after the base
                    // BindCallback handling runs.
                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure();
                    }
                });
    }
}
