/*
 * Pairs a paged request taking user id, type, page size and page number with view callbacks
 * receiving a UcenterListBo or the raw HttpException.
 */
package com.component.bussess;

import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class VerGameBackContract {
    public interface View extends BaseView {

        void getVerGameBackSuccess(UcenterListBo pData);
        void getVerGameBackFail(HttpException pE);
    }

    public interface Presenter extends BasePresenter {
        void getVerGameBack(String userId, int type, String pageSize, int pageNo);
    }
}
