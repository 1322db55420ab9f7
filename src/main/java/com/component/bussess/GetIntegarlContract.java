/*
 * Contract for a request that takes a token and a time: success delivers a DataGetRedEntity to the
 * view, and failure hands over the HttpException for the view to handle.
 */
package com.component.bussess;

import com.component.model.DataGetRedEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class    GetIntegarlContract {
    public interface Presenter extends BasePresenter {
        void getIntegar(String token,String time);
    }

    public interface View extends BaseView {
        void  getIntegarSuccess(DataGetRedEntity data);
        void  getIntegarFail(HttpException error);

    }
}
