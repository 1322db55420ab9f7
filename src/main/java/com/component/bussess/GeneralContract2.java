/*
 * Generic contract with two request entry points, each taking a string map; the view has two
 * success callbacks, requestSuccess and requestSuccess2, and one shared failure callback that
 * takes a message.
 */
package com.component.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

/**
 * @packageName com.component.bussess
 */
public interface GeneralContract2 {
    interface Presenter extends BasePresenter {
        void requestGeneral(Map<String, String> params);//通用的接口
        void requestGeneral2(Map<String, String> params);//通用的接口

    }

    interface View extends BaseView {
        void requestSuccess(Object obj);
        void requestSuccess2(Object obj);
        void requestFailure(String msg);
    }
}
