/*
 * Declares the presenter and view pair for a paged list of recommended maps for a user. The page
 * size is taken as a string and the page id as an int.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class RecommendPlayedContract {

    public interface Presenter extends BasePresenter {
        void requestPlayGameList(String userCode, String pageSize, int pageId);
    }

    public interface View extends BaseView {

        void playedListSuccess(UcenterListBo pData);

        void requestFailure();
    }
}
