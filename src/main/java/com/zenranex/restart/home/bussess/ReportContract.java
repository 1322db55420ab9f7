/*
 * Declares the report exchange: the presenter takes a type id, a data id and the report text, and
 * the view hears back through requestSuccess with a NullEntity or through requestFailure.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface ReportContract {

  public interface View extends BaseView {

    /**
     * 成功
     * @param pData
     */
    void requestSuccess(NullEntity pData);

    /**
     * 失败
     */
    void requestFailure();
  }

  public interface Presenter extends BasePresenter {
    /**
     * 上报
     */
    void requestReport(int typeId, int dataId,String reportContent);
  }
}
