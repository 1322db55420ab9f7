/*
 * Pairs a view that receives the InitBo result with a presenter that starts the init request, as
 * RootPresenter does.
 */
package com.zenranex.restart.activity.main;

import com.component.model.InitBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface RootContract {

    interface View extends BaseView{
        void initSuccess(InitBo pData);
    }

    interface Presenter extends BasePresenter{
        void requestInit();
    }
}
