/*
 * Requests one page of ranking records and forwards the outcome to the view. The arguments go to
 * getRankingRecordv2List in the order rank id, page size, page id. No paging state is kept here,
 * so the caller tracks which page comes next.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.RankingEnity;
import com.core.retrofit.exception.HttpException;

public class RankingListPresenter extends BasePresenter<RankingListContract.View> implements RankingListContract.Presenter{
    public RankingListPresenter(RankingListContract.View view) {
        super(view);
    }

    @Override
    public void rankingMapList(String rankId,String pagesize,String pageId) {
        // The argument order must match the contract: swapping page size and page id would ask for
        // a different page, and nothing here would report an error.
        request().getRankingRecordv2List(rankId,pagesize,pageId).enqueue(new BindCallback<RankingEnity>() {
            @Override
            public void succeed(RankingEnity data) {
                super.succeed(data);
                mView.rankingMapList(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.rankingListFail(error);
            }
        });
    }
}
