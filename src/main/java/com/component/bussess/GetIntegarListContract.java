/*
 * Contract for fetching a list with a token: the view gets the parsed GetGarlListEnity on success,
 * or the raw HttpException on failure, so error display is left to the view.
 */
package com.component.bussess;

import com.component.model.GetGarlListEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GetIntegarListContract {
    public interface Presenter extends BasePresenter {
        void getIntegarList(String token);
    }

    public interface View extends BaseView {
        void  getIntegarListSuccess(GetGarlListEnity data);
        void  getIntegarListFail(HttpException error);

    }
}
