/*
 * Declares the hot game contract. The presenter takes paging, a type and an ordering value, and
 * the view gets the HotGameBo or a bare failure.
 */
package com.zenranex.restart.home.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.HotGameBo;

public interface HotGameContract {

    interface View extends BaseView {
        void requestHotGameListSuccess(HotGameBo bo);
        void failure();
    }

    interface Presenter extends BasePresenter {

        void requestHotGameList(int pageId,int pageSize,int type,int orderBy);

    }

}
