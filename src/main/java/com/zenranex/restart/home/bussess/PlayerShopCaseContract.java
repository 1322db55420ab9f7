/*
 * Declares the shop case contract. The presenter lists classifications and types and deletes a
 * resource from a string map. The list and the delete each get a success callback and a
 * message-less failure callback.
 */
package com.zenranex.restart.home.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.ClassificationBo;

import java.util.Map;

public interface PlayerShopCaseContract {

    interface View extends BaseView {

        void requestSuccess(ClassificationBo bo);
        void delSuccess();
        void requestFailure();
        void delFailure();

    }

    interface Presenter extends BasePresenter {

        void requestClassificationList(int pageId,int pageSize,int type);
        void requestTypeList(int type);
        void requestDelRes(Map<String, String> userCode);

    }

}
