/*
 * Contract for loading one page of the event list: the presenter takes a page id and row count,
 * and the view receives the result or an error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.EventCenterBo;

public class EventCenterContract {
    public interface View extends BaseView {
        void requestFailure(String msg);
        void requestSuccess(EventCenterBo pData);
    }

    public interface Presenter extends BasePresenter {
        void requestEventCenter(int pageId, int rowCount);
    }

}
