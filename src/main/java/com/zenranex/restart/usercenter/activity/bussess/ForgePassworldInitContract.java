/*
 * Contract for changing a password: the presenter sends the token, old and new password and OS
 * type, and the view has a method only for success.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.ChangePassWordEntiy;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class ForgePassworldInitContract {
     public interface View extends BaseView{
         void forgePassworldSuccess(ChangePassWordEntiy pData);
     }
    public interface Presenter extends BasePresenter {
        void forgePassworld(String token, String old, String password, String osType);

    }

}
