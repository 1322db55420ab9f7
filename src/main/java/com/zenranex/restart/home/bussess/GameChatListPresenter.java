/*
 * Fetches a page of chat entries for a map through request() and hands the view either the entity
 * or the exception, after the base callback has run.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.GameChatEnity;
import com.core.retrofit.exception.HttpException;

public class GameChatListPresenter extends BasePresenter<GameChatListContract.View> implements GameChatListContract.Presenter {

    public GameChatListPresenter(GameChatListContract.View pView) {
        super(pView);
    }

    @Override
    public void getChatList(final String mapId, String token, String pageId, String pageSize) {
        // The four strings go to gameInsertList in the order mapId, token, pageId, pageSize. All
        // are String, so the compiler would not catch swapped paging arguments.
        request().gameInsertList(mapId, token, pageId, pageSize).enqueue(new BindCallback<GameChatEnity>() {
            @Override
            public void succeed(GameChatEnity pData) {
                super.succeed(pData);
                mView.getChatListSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getChatListFail(pE);
            }
        });
    }
}
