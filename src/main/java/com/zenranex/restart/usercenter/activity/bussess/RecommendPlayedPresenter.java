/*
 * Requests one page of recommended maps for a user and passes the resulting UcenterListBo to the
 * view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class RecommendPlayedPresenter extends BasePresenter<RecommendPlayedContract.View> implements RecommendPlayedContract.Presenter {
    public RecommendPlayedPresenter(RecommendPlayedContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPlayGameList(String userCode, String pageSize, int pageId) {

        IUCenterRequest request = creatRequest(IUCenterRequest.class);

        // Arguments go through in the order received, for example userCode, "10", 1 for page id 1
        // with a size of ten.
        request.requestRecommendMapList(userCode, pageSize, pageId)
                .enqueue(new BindCallback<UcenterListBo>() {
                    @Override
                    public void succeed(UcenterListBo pData) {
                        super.succeed(pData);
                        mView.playedListSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // The server message is dropped here; the view learns only that the
                        // request failed.
                        mView.requestFailure();
                    }
                });
    }
}
