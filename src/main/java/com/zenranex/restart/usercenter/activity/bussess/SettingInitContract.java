/*
 * Declares a settings query that takes a token, and a view callback that receives the loaded
 * SettingBo.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.zenranex.restart.usercenter.model.SettingBo;

public class SettingInitContract {
    public interface View extends BaseView{
        void respondSettingSuccess(SettingBo data);
    }

    public interface Presenter extends BasePresenter{
        void query(String token);
    }

}
