/*
 * Declares the records contract. The presenter loads a record page and sends a notify call. The
 * list failure carries no message, while the notify failure carries a text.
 */
package com.zenranex.restart.home.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.home.model.IntegralEntity;

public interface H5RecordingContract {

    interface View extends BaseView {
        void requestRecordingListSuccess(IntegralEntity bo);
        void requesNofitySuccess(NullEntity bo);
        void requestFailure();
        void requestNotifytFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        void requestRecordingList(int pageId,String pageSize);
        void requesNotifyRegister(int pageId);
    }

}
