/*
 * Declares the presenter and view pair for starting play on a map with a token and a map id,
 * answered with a DataIngarlEntity.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.DataIngarlEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class PlayGameContract {

    public interface Presenter extends BasePresenter {

        void toPlayGameGame(String token, String mapId);
    }

    public interface View extends BaseView {

        void PlayGameSuccess(DataIngarlEntity pData);
    }
}
