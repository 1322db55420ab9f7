/*
 * Declares the game details contract. The presenter loads one entry by token and info id. The view
 * gets either the GameDetailsEnity or the HttpException that ended the request.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.GameDetailsEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GameDetailsContract {
    public interface View extends BaseView {
        void getDetailGameSuccess(GameDetailsEnity mDetailsEnity);
        void getDetailGameFail(HttpException exception);

    }

    public interface Presenter extends BasePresenter {
     void  getDetailGame( String token,  String infoId);
    }
}
