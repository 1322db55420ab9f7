/*
 * Declares a request keyed by user id, whose view callbacks receive a MoreVerEnity on success or
 * the raw HttpException on failure.
 */
package com.component.bussess;

import com.component.model.MoreVerEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class VerGameRecordListContract {
    public interface View extends BaseView {

        void getVerGameRecordListSuccess(MoreVerEnity pData);
        void getVerGameRecordListFail(HttpException pE);
    }

    public interface Presenter extends BasePresenter {
        void getVerGameRecordList(String userId);
    }
}
