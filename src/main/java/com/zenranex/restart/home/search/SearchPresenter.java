/*
 * Presenter for the search screen that sends search, clear-history and hot-or-history requests
 * through request() and passes the results to SearchContract.View. Search results are routed by
 * whether the returned list has items and by the stateTag of the load. Search failures are routed
 * by the current network state. Failures of the other two requests go no further than the base
 * callback.
 */
package com.zenranex.restart.home.search;

import com.component.activity.BasePresenter;
import com.component.model.search.SearchClear;
import com.component.model.search.SearchHotOrHisory;
import com.component.model.search.SearchModel;
import com.component.util.NetUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

/**
 * 搜索相关接口
 */

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    public SearchPresenter(SearchContract.View pView) {
        super(pView);
    }

    @Override
    public void searchData(final int stateTag, String message, String pageNo, String pageSize) {
        request().search(message, pageNo, pageSize)
                .enqueue(new BindCallback<SearchModel>() {
                    @Override
                    public void succeed(SearchModel pData) {
                        super.succeed(pData);
                        Logger.d("  searchData"+"searchData "+pData);
                        // A null list is handled exactly like an empty one, so callers of
                        // setSearchData on the first load always get at least one item.
                        if(pData.list!=null&&pData.list.size()>0){
                            mView.setSearchData(pData);
                        }else {
                            if(stateTag>1){
                                mView.setSearchData(pData);
                            }else {
                                mView.notSearchData();
                            }
                        }
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // Only a getNetWorkStart() value of exactly 1 leads to the request-error
                        // state; any other value shows the no-result state instead.
                        if(NetUtil.getNetWorkStart()==1){
                            mView.errorSearchRequest();
                        }else {
                            mView.notSearchData();
                        }
                        Logger.d("  searchData"+"searchData "+" failed ");
                    }
                });
    }

    @Override
    public void clearHistory() {
        // On success the server's SearchClear response is handed to the view. A failure is not
        // reported to the view, so the displayed history stays unchanged.
        request().searchDelete().enqueue(new BindCallback<SearchClear>() {
            @Override
            public void succeed(SearchClear pData) {
                super.succeed(pData);
                mView.clearHisoryData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

    @Override
    public void getHotOrHisory() {
        // A failure here is not forwarded to the view, so the hot and history tags keep their
        // previous contents.
        request().searchHotOrListory().enqueue(new BindCallback<SearchHotOrHisory>() {
            @Override
            public void succeed(SearchHotOrHisory pData) {
                super.succeed(pData);
                mView.horOrHistoryData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }


}
