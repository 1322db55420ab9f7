/*
 * Requests one page of the played-game list and forwards the UcenterListBo to the view, or calls
 * requestFailure on any error.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class UserCenterGamesPresenter extends BasePresenter<UserCenterGamesContract.View> implements UserCenterGamesContract.Presenter {
    public UserCenterGamesPresenter(UserCenterGamesContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPlayGameList(String tK, String pageSize, int page) {
        IUCenterRequest pRequest = creatRequest(IUCenterRequest.class);
        // The presenter keeps no paging state, so the caller tracks which page to ask for.
        pRequest.requestMapPlayList(tK, pageSize, page).enqueue(new BindCallback<UcenterListBo>() {
            @Override
            public void succeed(UcenterListBo pData) {
                super.succeed(pData);
                mView.playedListSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Every failure code, including HttpCode.LOGIN_LOSE, reaches requestFailure, which
                // receives no details of the error.
                mView.requestFailure();
            }
        });
    }
}
