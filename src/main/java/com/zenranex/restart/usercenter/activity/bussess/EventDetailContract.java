/*
 * Contract for fetching one event's detail by integer id; the view has only a success method, so
 * errors are not routed through it.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.ActivityDetailBo;

public class EventDetailContract {
    public interface Presenter extends BasePresenter {
        void requestQueryById(int id);
    }

    public interface View extends BaseView {
        void querySuccess(ActivityDetailBo pData);
    }
}
