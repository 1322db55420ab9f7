/*
 * Requests ranking data for a type string and passes the answer to the view. requestBanking gets
 * an IHomeService from the base presenter and enqueues requestRanking, whose callback delivers a
 * RankBo to requestBankingSuccess or signals requestFailure.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.RankBo;
import com.zenranex.restart.home.service.IHomeService;

public class RankingPresenter extends BasePresenter<RankingContract.View>
    implements RankingContract.Presenter {

  public RankingPresenter(RankingContract.View pView) {
    super(pView);
  }

  @Override
  public void requestBanking(String type) {
    IHomeService def = creatRequest(IHomeService.class);
    def.requestRanking(type)
        .enqueue(
            new BindCallback<RankBo>() {

              @Override
              public void succeed(RankBo pData) {
                super.succeed(pData);

                // Runs after the base callback's succeed and hands over the RankBo unchanged.
                mView.requestBankingSuccess(pData);

              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);

                // Only the fact of failure reaches the view; the exception's code and message stay
                // here.
                mView.requestFailure();
              }
            });
  }
}
