/*
 * Sends a report to the server and tells the view how it went. requestReport passes its three
 * arguments unchanged to IHomeService.report2Service, and the enqueued callback calls
 * requestSuccess or requestFailure.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.service.IHomeService;

public class ReportPresenter extends BasePresenter<ReportContract.View>
    implements ReportContract.Presenter {

  public ReportPresenter(ReportContract.View pView) {
    super(pView);
  }

  /**
   * 上报接口
   */
  @Override
  public void requestReport(int typeId, int dataId,String reportContent) {
    IHomeService def = creatRequest(IHomeService.class);
    def.report2Service(typeId,dataId,reportContent)
        .enqueue(
            new BindCallback<NullEntity>() {

              @Override
              public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.requestSuccess(pData);
              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);
                // The HttpException goes only to the base callback; the view gets no code or
                // message.
                mView.requestFailure();
              }
            });
  }
}
