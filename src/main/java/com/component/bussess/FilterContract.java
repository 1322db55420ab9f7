/*
 * Contract for filtering content. The view receives the raw response body, a request to dismiss,
 * and replacement content to show.
 */
package com.component.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import okhttp3.ResponseBody;

public class FilterContract {

    public interface View extends BaseView {
        void filterSuccess(ResponseBody pData);

        void dimiss();

        void resetContent(String content);
    }

    public interface Presenter extends BasePresenter {
        void requestFilter(String pData);
    }
}
