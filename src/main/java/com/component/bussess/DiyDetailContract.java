/*
 * Contract for loading DIY goods details. The presenter takes an id, a goods id and an int type.
 * The view receives either the detail info or a failure message string.
 */
package com.component.bussess;

import com.component.model.DiyDetailInfo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public interface DiyDetailContract {
    interface View extends BaseView {
        void requestFailure(String msg);

        void requestSuccess(DiyDetailInfo info);
    }

    interface Presenter extends BasePresenter {
        void requestGoodsDetail(String id, String goodsId, int type);


    }
}
