/*
 * Loads pages of the played-game list and deletes played entries for the user center view. Each
 * method builds its own IUCenterRequest and queues one call, and each callback runs the base
 * BindCallback handler before telling the view. List failures are filtered by code before reaching
 * the view, while deletion failures always pass the exception on.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.model.UcenterListBo;
import com.component.network.HttpCode;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

/**
 * 用户中心
 */
public class UserCenterPlayedPresenter extends BasePresenter<UserCenterPlayedContract.View> implements UserCenterPlayedContract.Presenter {
    public UserCenterPlayedPresenter(UserCenterPlayedContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPlayGameList(String tK, String pageSize, int page) {
        // The log line joins the three arguments, so pageSize "20" and page 2 appear as "... ---
        // 20 -- 2".
        Logger.d("  requestPlayGameList1 :  " + tK + " --- " + pageSize + " -- " + page);
        IUCenterRequest pRequest = creatRequest(IUCenterRequest.class);
        pRequest.requestMapPlayList(tK, pageSize, page).enqueue(new BindCallback<UcenterListBo>() {
            @Override
            public void succeed(UcenterListBo pData) {
                super.succeed(pData);
                mView.playedListSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Failures with code 25013 (HttpCode.LOGIN_LOSE) are left to the base callback;
                // every other code calls requestFailure.
                // For example, code 500 calls requestFailure, but 25013 does not, so the view is
                // not told.
                if (pE.getCode() != HttpCode.LOGIN_LOSE) {
                    mView.requestFailure();
                }
            }
        });
    }

    @Override
    public void deletePlayed(String idList) {
        // The loading dialog is shown only for deletion, not for list paging.
        mView.showLoadingDialog(true);
        IUCenterRequest pRequest = creatRequest(IUCenterRequest.class);
        // idList is sent as a single string; this method neither splits nor checks it, so its
        // format is set by the caller.
        pRequest.requestDeleteMapPlay(idList).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.deleteSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.deleteFailure(pE);
            }
        });
    }

}
