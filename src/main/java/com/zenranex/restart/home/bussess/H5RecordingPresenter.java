/*
 * Backs the records contract with two IHomeService calls. Both are built through creatRequest and
 * queued with a BindCallback whose base handler runs before the view is told. The list call
 * reports failure without detail, while the notify call passes the exception's message to the
 * view.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.IntegralEntity;
import com.zenranex.restart.home.service.IHomeService;

public class H5RecordingPresenter extends BasePresenter<H5RecordingContract.View> implements H5RecordingContract.Presenter {

    public H5RecordingPresenter(H5RecordingContract.View pView) {
        super(pView);
    }

    @Override
    public void requestRecordingList(int pageId,String pageSize) {
        // pageId is an int but pageSize is passed as a String, matching the two-argument
        // requestRecordingList used here.
        creatRequest(IHomeService.class)
                .requestRecordingList(pageId, pageSize)
                .enqueue(new BindCallback<IntegralEntity>() {
                    @Override
                    public void succeed(IntegralEntity pData) {
                        super.succeed(pData);
                        mView.requestRecordingListSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure();
                    }
                });
    }

    @Override
    public void requesNotifyRegister(int pageId) {
        // This calls the one-argument requestRecordingList, whose reply is taken as a NullEntity
        // rather than an IntegralEntity page.
        creatRequest(IHomeService.class)
                .requestRecordingList(pageId)
                .enqueue(new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.requesNofitySuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestNotifytFailure(pE.getMsg());
                    }
                });
    }
}
