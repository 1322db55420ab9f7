/*
 * Contract for verifying a code sent to a mobile number or an email address. On success the view
 * receives the entity; on failure it receives a code and message.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class CheckCodeInitContract{

    public interface View extends BaseView {

        void checkSuccess(NullEntity pData);

        void checkTestSuccess(int code,String msg);

    }


    public interface Presenter extends BasePresenter {

        void checkCodeVer( String mobile, String code,String flag);
        void checkCodeVerEmail( String email, String code,String flag);
    }
}
