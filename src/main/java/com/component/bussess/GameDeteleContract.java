/*
 * Pairs the presenter and view interfaces for deleting a content item by token and id; success
 * reports an empty result to the view.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class GameDeteleContract {

    public interface Presenter extends BasePresenter {
        void todeleteContect(String token, String contectid);
    }
    public interface View extends BaseView {
        void deleteSuccess(NullEntity data);
    }

}
