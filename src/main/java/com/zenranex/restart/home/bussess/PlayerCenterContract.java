/*
 * Declares the player center contract. The presenter lists an author's games by url, user code, a
 * type selector and paging, and the view gets the list or a bare failure.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface PlayerCenterContract {

    interface View extends BaseView {
        void requestAuthorGamesSuccess(UcenterListBo bo);
        void requestFailure();
    }

    interface Presenter extends BasePresenter {

        void requestAuthorGamesList(String url,String userCode,String type,int pageId,String pageSize);

    }

}
