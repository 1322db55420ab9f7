/*
 * Declares a paged request for the played-game list, with the page size as a string and the page
 * number as an int, plus success and failure callbacks.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class UserCenterGamesContract {
    public interface View extends BaseView {
        void requestFailure();

        void playedListSuccess(UcenterListBo data);
    }

    public interface Presenter extends BasePresenter{
        void requestPlayGameList(String tk, String pageSize, int page);
    }

}
