/*
 * Pairs the recommendation view callbacks with the presenter request: the recommendation result
 * arrives through requestRecommendSuccess or requestFailure, and the hot-or-history result through
 * hotOrHistoryData or noRecommentData.
 */
package com.zenranex.restart.home.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.HomeEntity;
import com.zenranex.restart.home.model.SearchHotOrHisoryEntity;

public interface RecommondContract {

  public interface View extends BaseView {

    void requestRecommendSuccess(HomeEntity pData);



    /**
     * 请求推荐失败
     * @param code 错误码
     * @param msg 错误信息
     */
    void requestFailure(int code,String msg);




    /**
     * 请求历史数据成功
     * @param pData
     */
    void hotOrHistoryData(SearchHotOrHisoryEntity pData);

    /**
     * 请求热门或历史数据失败
     */
    void noRecommentData();

  }

  /**
   * Extends com.core.frame.basis.BasePresenter, a different type from the com.component.activity
   * BasePresenter class that RecommendPresenter subclasses.
   */
  public interface Presenter extends BasePresenter {
    /**
     * 请求推荐
     */
    void requestRecommond();



  }
}
