/*
 * Turns the two ClassificationContract requests into IHomeService calls and relays each reply to
 * the bound view in mView. Both calls take the same path: build the service with creatRequest,
 * queue the call with a BindCallback, let the base callback handle the outcome first, then notify
 * the view.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.ClassificationBo;
import com.zenranex.restart.home.model.TypeListBo;
import com.zenranex.restart.home.service.IHomeService;

public class ClassificationPresenter extends BasePresenter<ClassificationContract.View> implements ClassificationContract.Presenter {

    public ClassificationPresenter(ClassificationContract.View pView) {
        super(pView);
    }

    @Override
    public void requestClassificationList(int pageId, int pageSize, int type) {
        // pageId, pageSize and type pass straight through to the service. No range checks happen
        // here, so the caller owns the paging values.
        creatRequest(IHomeService.class)
                .requestClassificationList(pageId, pageSize, type)
                .enqueue(new BindCallback<ClassificationBo>() {
                    @Override
                    public void succeed(ClassificationBo pData) {
                        // The base callback runs before the view is told, so its handling of the
                        // reply is already done when requestClassificationSuccess fires.
                        super.succeed(pData);
                        mView.requestClassificationSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure();
                    }
                });
    }

    @Override
    public void requestTypeList(int type) {
        creatRequest(IHomeService.class)
                .requestClassificationTypeList(type)
                .enqueue(new BindCallback<TypeListBo>() {
                    @Override
                    public void succeed(TypeListBo pData) {
                        super.succeed(pData);
                        mView.requestTypeList(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // After the base callback the HttpException goes no further, so the view
                        // gets no message or code. The view cannot tell this failure from a list
                        // failure.
                        mView.requestFailure();
                    }
                });
    }
}
