/*
 * Contract for the deprecated text filter. The presenter takes content with an optional filter
 * type, and the view receives the entity or the raw HttpException.
 */
package com.component.bussess;

import com.component.model.FilterTextEntiy;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

@Deprecated
public class FilterTextContract {

    public interface View extends BaseView {
        void requestTextFilterSuccess( FilterTextEntiy pData );

        void requestTextFilterFail( HttpException pE );


    }

    public interface Presenter extends BasePresenter {

        void requestTextFilter( String content, int filterType );

        /**
         * Overload without a type; FilterTextPresenter uses DIY_TEXT for it.
         */
        void requestTextFilter( String content );
    }


    /**
     * Filter type values 1 to 6, passed unchanged as the type argument of the text filter request.
     */
    public interface FilterType {
        int USER_DESC = 1;
        int BBS = 2;
        int BBS_COMMENT = 3;
        int GAME_COMMENT = 4;
        int USER_NAME = 5;
        int DIY_TEXT = 6;
    }
}
