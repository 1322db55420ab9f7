/*
 * Declares the recommend contract. The presenter takes token, map id and a recommend string, and
 * the view has only a success callback.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class GameDetailsRecContract {
    public interface View extends BaseView {
        void recommendSuccess(NullEntity mDetailsEnity);

    }

    public interface Presenter extends BasePresenter {
     void  torecommendGame( String token, String mapId, String recommend);
    }
}
