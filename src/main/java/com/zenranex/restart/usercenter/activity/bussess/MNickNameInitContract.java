/*
 * Contract for changing a nickname with a token; the view gets only a success callback, which
 * carries an empty entity.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class MNickNameInitContract {
     public interface View extends BaseView{
         void mNickNameSuccess(NullEntity pData);
     }
    public interface Presenter extends BasePresenter {
         void requestModifyNickName(String token, String nickname);
    }
}
