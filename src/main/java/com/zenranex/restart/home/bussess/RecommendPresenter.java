/*
 * Loads recommendation data and hot-or-history search data, each through one enqueued IHomeService
 * call whose callback forwards the result to the view. requestRecommond reports failures with
 * their code and message. getHotOrHisoryData reads the stored user token before its request and
 * reports failure through noRecommentData with no details.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.zenranex.restart.home.model.HomeEntity;
import com.zenranex.restart.home.model.SearchHotOrHisoryEntity;
import com.zenranex.restart.home.service.IHomeService;

public class RecommendPresenter extends BasePresenter<RecommondContract.View>
    implements RecommondContract.Presenter {

  public RecommendPresenter(RecommondContract.View pView) {
    super(pView);
  }

  @Override
  public void requestRecommond() {
    IHomeService def = creatRequest(IHomeService.class);
    // Always sends the fixed argument "1"; callers cannot pass another value.
    def.requestHome("1")
        .enqueue(
            new BindCallback<HomeEntity>() {

              @Override
              public void succeed(HomeEntity pData) {
                super.succeed(pData);
                mView.requestRecommendSuccess(pData);
              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure(pE.getCode(),pE.getMsg());
              }
            });
  }

  /**
   * Not declared on RecommondContract.Presenter, so callers need a RecommendPresenter reference to
   * reach it.
   */
  public void getHotOrHisoryData() {
    // When no token is stored, the default empty string is read and sent as is; nothing here stops
    // the request.
    String tokenString = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
    IHomeService def = creatRequest(IHomeService.class);
    def.hotOrHistory(tokenString)
        .enqueue(
            new BindCallback<SearchHotOrHisoryEntity>() {
              @Override
              public void succeed(SearchHotOrHisoryEntity pData) {
                super.succeed(pData);
                mView.hotOrHistoryData(pData);

              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);
                mView.noRecommentData();
              }
            });
  }
}
