/*
 * Loads a page of hot games through IHomeService.requestTagList. After the base callback it passes
 * the HotGameBo to the view, or calls failure.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.HotGameBo;
import com.zenranex.restart.home.service.IHomeService;

public class HotGamePresenter extends BasePresenter<HotGameContract.View> implements HotGameContract.Presenter {

    public HotGamePresenter(HotGameContract.View pView) {
        super(pView);
    }

    @Override
    public void requestHotGameList(int pageId, int pageSize, int type, int orderBy) {
        // The four ints pass through unchanged in the order pageId, pageSize, type, orderBy, and
        // no bounds are applied here.
        creatRequest(IHomeService.class)
                .requestTagList(pageId, pageSize, type, orderBy)
                .enqueue(new BindCallback<HotGameBo>() {
                    @Override
                    public void succeed(HotGameBo pData) {
                        super.succeed(pData);
                        mView.requestHotGameListSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // The exception is not forwarded, so the view cannot show a reason for the
                        // failure.
                        mView.failure();
                    }
                });
    }
}
