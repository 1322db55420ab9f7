/*
 * Declares a play contract keyed by token and info id. Its view has a single success callback
 * carrying a DataIngarlEntity.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.DataIngarlEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class PlayGameContract {
    public interface View extends BaseView {
        void PlayGameSuccess(DataIngarlEntity pData);

    }

    public interface Presenter extends BasePresenter {
     void  toPlayGameGame( String token,  String infoId);
    }
}
