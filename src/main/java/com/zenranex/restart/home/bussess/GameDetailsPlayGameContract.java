/*
 * Declares a play contract keyed by user code and map id. Its view receives a NullEntity on
 * success or the HttpException on failure.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GameDetailsPlayGameContract {
    public interface View extends BaseView {
        void PlayGameSuccess(NullEntity pData);
        void PlayGameFail(HttpException pE);

    }

    public interface Presenter extends BasePresenter {
     void  toPlayGameGame( String userCode, String mapId);
    }
}
