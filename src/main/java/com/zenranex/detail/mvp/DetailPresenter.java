/*
 * Sends the game detail screen's network calls and passes each result back to the view. Every
 * method builds a call from request() or newRequest(IDetailService.class) and enqueues it with a
 * BindCallback. On success the callback runs the base succeed first and then one view method. On
 * failure it runs the base failed and at most shows a toast or writes a log line. No state is kept
 * between calls, so the methods can be called in any order, and results arrive in whatever order
 * the server answers.
 */
package com.zenranex.detail.mvp;

import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.CheckIsPlay;
import com.component.model.CommonHttpEntity;
import com.component.model.DataIngarlEntity;
import com.component.model.NullEntity;
import com.component.model.search.DetailModel;
import com.component.util.CheckTextUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.detail.model.RecentlyFriendListBo;
import com.zenranex.detail.service.IDetailService;

public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {
    public DetailPresenter(DetailContract.View pView) {
        super(pView);
    }

    @Override
    public void toPlayGame(String userCode, String mapId) {
        // On success the raw response goes to playGameSuccess. A failure is left entirely to the
        // base callback, with no toast or view call here.
        request().playGame(userCode, mapId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.playGameSuccess(pData);

            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void sendCollect(String code, String id, String state) {
        // state is sent exactly as given, because the presenter neither checks nor converts it.
        request().collectGame(code, id, state).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.collectSucceed(pData);

            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

            }
        });
    }

    @Override
    public void getDetailData(String mapId) {
        // This uses the same endpoint as getDetailCommentNum, and the two differ only in which
        // view method receives the DetailModel.
        request().getGameDetails(mapId).enqueue(new BindCallback<DetailModel>() {
            @Override
            public void succeed(DetailModel pData) {
                super.succeed(pData);
                mView.detailSucceed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

            }
        });
    }

    @Override
    public void sendRecommend(String mapId, final String status) {
        // status must be a numeric string. It is sent as text and parsed to int only after
        // success, so "1" gives recommendSucceed(pData, 1), while a non-numeric value throws
        // NumberFormatException inside the callback.
        request().setRecommendmap(mapId, status).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.recommendSucceed(pData, Integer.parseInt(status));
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Unlike most calls here, a failed recommend shows the server message to the user.
                Toaster.show(pE.getMsg());
            }
        });
    }

    @Override
    public void toShareGame(String mapId) {
        request().shareGame(mapId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.shareSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void toReport(String type, String parameter, String content) {
        // The token is read from CheckTextUtil.getToken() at call time rather than taken as a
        // parameter. The response body is empty, so reportSuccess() takes no data.
        request().reportGame(CheckTextUtil.getToken(), type, parameter, content).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.reportSuccess();


            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }

    @Override
    public void getDetailCommentNum(String mapId) {
        // The whole game detail is fetched again only so the view can refresh its comment count.
        request().getGameDetails(mapId).enqueue(new BindCallback<DetailModel>() {
            @Override
            public void succeed(DetailModel pData) {
                super.succeed(pData);
                mView.detailCommentNumSucceed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }


    @Override
    public void getIsPlayStatus(String userCode, String mapId) {

        // The argument order differs from this method's signature, since checkIsPlay takes mapId
        // first and then userCode.
        request().checkIsPlay(mapId, userCode).enqueue(new BindCallback<CheckIsPlay>() {
            @Override
            public void succeed(CheckIsPlay pData) {
                super.succeed(pData);
                Logger.d(" sendGroupData succeed " + pData);
                mView.isPlayStatus(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });

    }

    @Override
    public void requestMeetUse(String userCode, int pageId, String pageSize) {

        // This request is built with newRequest on IDetailService instead of the shared request()
        // service. pageId is passed as an int while pageSize stays a string.
        newRequest(IDetailService.class).requestMeet(userCode , pageId,pageSize).enqueue(new BindCallback<RecentlyFriendListBo>(){
            @Override
            public void succeed(RecentlyFriendListBo pData) {
                super.succeed(pData);

                mView.respondMeetUse(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

                // A failure is only logged, so the view gets no callback and keeps whatever list
                // it already shows.
                Logger.e( pE.getMessage());

            }
        });

    }

    @Override
    public void checkNeedShowReviewDialog() {
        request().checkShowStoreReview().enqueue(new BindCallback<CommonHttpEntity<Boolean>>() {
            @Override
            public void succeed(CommonHttpEntity<Boolean> pData) {
                super.succeed(pData);
                // The dialog opens only when the wrapped data flag is true, and false leaves the
                // view untouched.
                if (pData.data) {
                    mView.showReviewDialog();
                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void updateShowReviewDialogState() {
        // With no user entity the update is still sent, with an empty string as the token.
        String token = "";
        if (DataContans.userEntity != null) {
            token = DataContans.userEntity.userCode;
        }
        request().updateShowStoreReview(token).enqueue(new BindCallback<CommonHttpEntity<Object>>() {
            @Override
            public void succeed(CommonHttpEntity<Object> pData) {
                super.succeed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }
}
