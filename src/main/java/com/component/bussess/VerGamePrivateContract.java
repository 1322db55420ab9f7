/*
 * Declares a paged request by user id, type, page size and page number, whose view callbacks
 * receive a UcenterListBo or the raw HttpException.
 */
package com.component.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class VerGamePrivateContract {
    public interface View extends BaseView {

        void getVerGamePrivateSuccess(UcenterListBo pData);
        void getVerGamePrivateFail(HttpException pE);
    }

    public interface Presenter extends BasePresenter {
        void getVerGamePrivate(String userId, int type, String pageSize, int pageNo);
    }
}
