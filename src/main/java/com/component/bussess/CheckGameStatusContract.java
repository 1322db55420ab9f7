/*
 * Contract for a game status check that returns a GameStatus. The view receives either the status
 * or the raw HttpException, and the presenter takes a map id.
 */
package com.component.bussess;

import com.component.model.GameStatus;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class CheckGameStatusContract {


    public interface View extends BaseView {

        void toCheckGameStatusSuccess(GameStatus pData);

        void toCheckGameStatusFail(HttpException pE);



    }

    public interface Presenter extends BasePresenter {

        void requestCheckGameStatus(String mapId);

    }
}
