/*
 * Pairs a request for one DIY resource's details, by account, resource guid and type, with a View
 * that gets either the DiyDetailInfo or the HttpException.
 */
package com.component.bussess.div;

import com.component.model.DiyDetailInfo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class DivDetailInfoContract {

    public interface View extends BaseView {
        void divDetailInfoSuccess(DiyDetailInfo pEntity);

        void divDetailInfoFail(HttpException pE);
    }

    public interface Presenter extends BasePresenter {
        void requestDivDetailInfo(String account, String resGuid, int type);
    }
}
