/*
 * Presenter for the home screen that builds HomeIService calls through creatRequest and passes
 * each parsed response to the bound HomeContract.View. Each request method enqueues an
 * asynchronous call with a BindCallback. On success it calls the base succeed and then hands the
 * model or its fields to a matching respond method. On failure it calls the base failed and, in
 * most methods, tells the view which empty or error state to show. The only shared state is the
 * view held by the base class, so the methods can be called in any order.
 */
package com.zenranex.restart.home.mvp;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.model.HomeNotifyInfo;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.zenranex.restart.home.model.FindModel;
import com.zenranex.restart.home.model.HistoryModel;
import com.zenranex.restart.home.model.RankModel;
import com.zenranex.restart.home.model.RecommendModel;
import com.zenranex.restart.home.model.SearchRecommentModel;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    public HomePresenter(HomeContract.View pView) {
        super(pView);
    }

    @Override
    public void requestNotifyData(String pageId, String pageSize, String mapTar) {
    }

    @Override
    public void requestHomeMsgData(String userId, String version) {
        // The fixed "android" value is sent with the user id and version. Only the comment and
        // system counts reach the view. A failure does nothing beyond the base callback, so the
        // view keeps whatever counts it already showed.
        creatRequest(HomeIService.class).homeMsgCount(userId, "android",
                version).enqueue(new BindCallback<HomeNotifyInfo>() {
            @Override
            public void succeed(HomeNotifyInfo pData) {
                super.succeed(pData);
                mView.respondNotifyData(pData.commentCount, pData.systemCount);

            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void requestHistoryPlayData(String userId, int pageId, String pageSize) {
        // Unlike the other paging requests, pageId is passed as an int here. Any failure switches
        // the view to its no-play-history state rather than passing an error code.
        creatRequest(HomeIService.class).getHistoryPlayData(userId, pageId, pageSize).enqueue(new BindCallback<HistoryModel>() {
            @Override
            public void succeed(HistoryModel pData) {
                super.succeed(pData);
                mView.respondHistoryData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.respondNoPlayData();
            }
        });
    }

    @Override
    public void requestFindData(String pageId, String pageSize) {
        // The fixed "4" is sent as the third argument of every find request. On failure the HTTP
        // error code is passed through so the view can choose its empty or error display.
        creatRequest(HomeIService.class).getFindData(pageId, pageSize, "4")
                .enqueue(new BindCallback<FindModel>() {
                    @Override
                    public void succeed(FindModel pData) {
                        super.succeed(pData);
                        mView.respondFindData(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.respondNoData(pE.getCode());
                    }
                });
    }

    @Override
    public void requestRecommendData(String pageId, String pageSize) {
        // The fixed "3" is sent as the third argument. On failure this uses the same respondNoData
        // path as requestFindData, so the view cannot tell from the call alone which list failed.
        creatRequest(HomeIService.class).getRecentData(pageId, pageSize, "3")
                .enqueue(new BindCallback<RecommendModel>() {
                    @Override
                    public void succeed(RecommendModel pData) {
                        super.succeed(pData);
                        mView.respondRecommendData(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.respondNoData(pE.getCode());

                    }
                });
    }

    @Override
    public void requestSearchData() {
        // The token is read from the common user preferences. It falls back to an empty string
        // when none is stored, and that empty value is still sent with the request.
        String user_token = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
        creatRequest(HomeIService.class).hotOrHistory(user_token).enqueue(new BindCallback<SearchRecommentModel>() {
            @Override
            public void succeed(SearchRecommentModel pData) {
                super.succeed(pData);
                mView.respondSearchData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.respondNoSearchData();
            }
        });
    }

    @Override
    public void requestRankData() {
        // The rank request takes no parameters. A failure switches the view to its no-rank state.
        creatRequest(HomeIService.class).getRankData().enqueue(new BindCallback<RankModel>() {
            @Override
            public void succeed(RankModel pData) {
                super.succeed(pData);
                mView.respondRankData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.respondNoRankData();
            }
        });
    }
}
