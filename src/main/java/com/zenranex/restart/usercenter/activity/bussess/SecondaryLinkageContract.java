/*
 * Pairs a view that receives the city list as a raw string with a presenter that starts the
 * request for it.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class SecondaryLinkageContract {
    public interface View extends BaseView {

        public void requestSuccess(String data);
    }

    public interface Presenter extends BasePresenter {
        public void requestCityList();
    }

}
