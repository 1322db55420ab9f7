/*
 * Contract for reporting a game. It takes a token, type, parameter and content, and the view only
 * has a success callback.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class GameDetailsReportContract {
    public interface View extends BaseView {
        void reportSuccess(NullEntity pData);

    }

    public interface Presenter extends BasePresenter {
        void toReport(String token, String type, String parameter, String content);
    }


}
