/*
 * Pairs a presenter that issues general, second general and gender requests with a view that
 * receives each outcome through its own success or failure method.
 */
package com.component.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

public interface ShowRoleContract {


    interface Presenter extends BasePresenter {
        void requestGeneral(Map<String,String> map);
        void requestGeneral2(Map<String,String> map);
        void requestGender(String map);

    }

    interface View extends BaseView {
        void requestSuccess(Object data);
        void requestSuccess2(Object data);
        void requestEnterReworldCheckNick(Object data);
        void requestFailure(String msg);
        void requestNickFailure(String msg);
        void requestGenderSuccess();
        void requestGenderFailure(String msg);
    }


}
