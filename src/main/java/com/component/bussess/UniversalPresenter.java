/*
 * Package-private presenter that connects a plain BaseView to GeneralContract.Presenter through
 * the unparameterized BasePresenter.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

class UniversalPresenter extends BasePresenter implements GeneralContract.Presenter {

    public UniversalPresenter(BaseView pView) {
        super(pView);
    }

    @Override
    public void requestGeneral(Map<String, String> map) {
    }



}
