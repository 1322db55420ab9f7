/*
 * Declares the collect contract. The presenter takes user code, map id and a status string. The
 * view declares only a success callback carrying a NullEntity and no failure callback.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class GameDetailsCollectContract {
    public interface View extends BaseView {
        void CollectGameSuccess(NullEntity mDetailsEnity);

    }

    public interface Presenter extends BasePresenter {
     void  toCollectGame( String userCode, String mapId, String status);
    }
}
