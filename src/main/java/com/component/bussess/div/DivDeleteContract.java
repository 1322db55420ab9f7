/*
 * Pairs a delete request for one DIY resource with a View that gets the deleted resid back on
 * success or the HttpException on failure.
 */
package com.component.bussess.div;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class DivDeleteContract {

    public interface View extends BaseView {

        void divDeleteSuccess(NullEntity body, String resid);

        void divDeleteFail(HttpException e);

    }

    public interface Presenter extends BasePresenter {

        void toDivDelete(String act, String resid);

    }
}
