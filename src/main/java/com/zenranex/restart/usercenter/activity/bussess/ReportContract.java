/*
 * Declares, as one interface holding both roles, the view and presenter for sending a report of a
 * given type and parameter with text content.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface ReportContract {
    interface View extends BaseView {
        void requestSuccess(NullEntity pData);

        void requestFailure();
    }

    interface Presenter extends BasePresenter {
        /**
         * 举报
         */
        void requestReport(int type, int parameter, String content);
    }
}
