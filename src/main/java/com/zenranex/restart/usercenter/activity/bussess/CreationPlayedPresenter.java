/*
 * Presents a paged map list for a user code and lets the view change a map's load status, both
 * through the IUCenterRequest service built by creatRequest. Each method enqueues one asynchronous
 * call, and its callback runs the base BindCallback step before notifying the view. Failures from
 * either call reach the same requestFailure method with no error passed, so the view cannot tell
 * which request failed.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class CreationPlayedPresenter extends BasePresenter<CreationPlayedContract.View> implements CreationPlayedContract.Presenter {
    public CreationPlayedPresenter(CreationPlayedContract.View pView) {
        super(pView);
    }

    @Override
    public void requestPlayGameList(String userCode, String pageSize, int pageId) {
        // pageSize travels as a string while pageId is an int, matching the service method's
        // parameters; both pass through unchanged.
        creatRequest(IUCenterRequest.class).requestCreaterMap(userCode, pageSize, pageId)
                .enqueue(new BindCallback<UcenterListBo>() {
                    @Override
                    public void succeed(UcenterListBo pData) {
                        super.succeed(pData);
                        mView.playedListSuccess(pData);

                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure();
                    }
                });
    }

    @Override
    public void modifyGameState(String mapId, int loadMapStatus) {
        // The new status is sent as given, and on success the view gets only an empty entity, so
        // any change to the displayed list is left to the view.
        creatRequest(IUCenterRequest.class).requestModifyMapStatus(mapId, loadMapStatus)
                .enqueue(new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.modifyStateSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure();

                    }
                });
    }
}
