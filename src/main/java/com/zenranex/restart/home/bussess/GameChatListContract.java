/*
 * Declares the chat list contract. The presenter takes map id, token and paging values as strings,
 * and the view receives either the parsed GameChatEnity or the raw HttpException on failure.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.GameChatEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GameChatListContract {

    public interface View extends BaseView {
        void getChatListSuccess(GameChatEnity mDetailsEnity);
        void  getChatListFail(HttpException mDetailsEnity);
    }

    public interface Presenter extends BasePresenter {
     void  getChatList( String mapId,String token, String pageId, String pageSize);
    }
}
