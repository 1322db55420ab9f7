/*
 * Declares the ranking contract. The presenter asks for a ranking by a type string, and the view
 * gets a RankBo or a bare failure.
 */
package com.zenranex.restart.home.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.RankBo;

public interface RankingContract {

    interface View extends BaseView {
        void requestBankingSuccess(RankBo bo);
        void requestFailure();
    }

    interface Presenter extends BasePresenter {

        void requestBanking(String type);

    }

}
