/*
 * Fetches a list for the given token through getIngarlList and forwards the outcome to the view.
 * The call is enqueued, so results arrive later through the callback, and each branch runs the
 * base callback handling before it notifies the view.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.GetGarlListEnity;
import com.core.retrofit.exception.HttpException;

public class GetIntegarListPresenter  extends BasePresenter<GetIntegarListContract.View> implements GetIntegarListContract.Presenter{
    public GetIntegarListPresenter(GetIntegarListContract.View view) {
        super(view);
    }

    @Override
    public void getIntegarList(String token) {
          request().getIngarlList(token).enqueue(new BindCallback<GetGarlListEnity>() {
              @Override
              public void succeed(GetGarlListEnity data) {
                  super.succeed(data);
                  mView.getIntegarListSuccess(data);
              }

              @Override
              public void failed(HttpException error) {
                  super.failed(error);
                  // The whole exception is handed on, so the view decides what to show; no toast
                  // is raised here.
                  mView.getIntegarListFail(error);
              }
          });
    }
}
