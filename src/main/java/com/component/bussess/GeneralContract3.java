/*
 * Generic contract whose presenter declares one map-based request, while the view offers two
 * success callbacks and one failure callback; GuidePresenter3 adds a second request method that
 * targets requestSuccess2.
 */
package com.component.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

/**
 * @packageName com.component.bussess
 */
public interface GeneralContract3 {
    interface Presenter extends BasePresenter {
        void requestGeneral(Map<String, String> params);//通用的接口
    }

    interface View extends BaseView {
        void requestSuccess(Object obj);
        void requestSuccess2(Object obj);
        void requestFailure(String msg);
    }
}
