/*
 * Generic request contract: the presenter takes a string-keyed parameter map, and the view
 * receives either an untyped result object or a failure message.
 */
package com.component.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

/**
 * @packageName com.component.bussess
 */
public interface GeneralContract {
    interface Presenter extends BasePresenter {
        void requestGeneral(Map<String, String> params);//通用的接口
    }

    interface View extends BaseView {
        void requestSuccess(Object obj);

        void requestFailure(String msg);
    }
}
