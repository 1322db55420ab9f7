/*
 * Contract for a paged list: the presenter requests a page by user code, page size and page id,
 * and the view gets the list or a failure with no detail.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class FavoriteContract {
    public interface View extends BaseView {
        void playedListSuccess(UcenterListBo ucenterListBo);

        void requestFailure();

    }

    public interface Presenter extends BasePresenter {
        void requestPlayGameList(String userCode, String pageSize, int pageId);
    }
}
