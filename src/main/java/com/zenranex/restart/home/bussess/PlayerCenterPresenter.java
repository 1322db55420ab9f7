/*
 * Picks one of two IHomeService list calls by the type string and routes either reply to the same
 * view callbacks, so the view sees one UcenterListBo shape whichever list was fetched. Each branch
 * builds the service with creatRequest, queues a BindCallback, lets the base callback run, then
 * calls the view.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.service.IHomeService;

public class PlayerCenterPresenter extends BasePresenter<PlayerCenterContract.View> implements PlayerCenterContract.Presenter {

    public PlayerCenterPresenter(PlayerCenterContract.View pView) {
        super(pView);
    }

    @Override
    public void requestAuthorGamesList(String url,String userCode, String type, int pageId, String pageSize) {
        // Only the exact text "comment" selects requestAuthorGamesList; any other value, null
        // included, goes to requestAuthorGamesCreList. Calling equals on the literal keeps a null
        // type from throwing. For example, "Comment" takes the else branch because the match is
        // case-sensitive.
        if ("comment".equals(type)){
            creatRequest(IHomeService.class)
                    .requestAuthorGamesList(url,userCode, pageId, pageSize)
                    .enqueue(new BindCallback<UcenterListBo>() {
                        @Override
                        public void succeed(UcenterListBo pData) {
                            super.succeed(pData);
                            mView.requestAuthorGamesSuccess(pData);
                        }

                        @Override
                        public void failed(HttpException pE) {
                            super.failed(pE);
                            mView.requestFailure();
                        }
                    });
        }else{
            creatRequest(IHomeService.class)
                    .requestAuthorGamesCreList(url,userCode, pageId, pageSize)
                    .enqueue(new BindCallback<UcenterListBo>() {
                        @Override
                        public void succeed(UcenterListBo pData) {
                            super.succeed(pData);
                            mView.requestAuthorGamesSuccess(pData);
                        }

                        @Override
                        public void failed(HttpException pE) {
                            super.failed(pE);
                            mView.requestFailure();
                        }
                    });
        }
    }
}
