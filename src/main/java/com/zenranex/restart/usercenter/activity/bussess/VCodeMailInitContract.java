/*
 * Declares a mail verification code request taking tk, token and type; the view gets the
 * DataGetRedEntity on success or the error message string on failure.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.DataGetRedEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class VCodeMailInitContract {
    public interface View extends BaseView {
        void vCodeMailSuccess(DataGetRedEntity response);

        void vCodeMailMailFailure(String msg);
    }


    public interface Presenter extends BasePresenter {
        public void vCodeEmail(String tk, String token, String type);
    }

}
