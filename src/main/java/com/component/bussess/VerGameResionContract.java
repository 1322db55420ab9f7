/*
 * Declares a request keyed by a records id, whose view callbacks receive a FeedBackEnity on
 * success or the raw HttpException on failure.
 */
package com.component.bussess;

import com.component.model.FeedBackEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class VerGameResionContract {
    public interface View extends BaseView {

        void getVerGameResionSuccess(FeedBackEnity pData);
        void getVerGameResionFail(HttpException pE);
    }

    public interface Presenter extends BasePresenter {
        void getVerGameResion(String recordsId);
    }
}
