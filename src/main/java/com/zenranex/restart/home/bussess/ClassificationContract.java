/*
 * Declares the classification screen contract. The presenter fetches a paged list by type and a
 * type list, and the view hears success separately for each. Both requests share one message-less
 * requestFailure callback.
 */
package com.zenranex.restart.home.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.ClassificationBo;
import com.zenranex.restart.home.model.TypeListBo;

public interface ClassificationContract {

    interface View extends BaseView {
        void requestClassificationSuccess(ClassificationBo bo);
        void requestTypeList(TypeListBo bo);
        void requestFailure();
    }

    interface Presenter extends BasePresenter {

        void requestClassificationList(int pageId,int pageSize,int type);
        void requestTypeList(int type);

    }

}
