package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class ProfileSetContract {

    /**
     * Updates all listed profile fields in a single request.
     */
    public interface Presenter extends BasePresenter {
        /**
         * @param nick         昵称
         * @param gender       性别
         * @param birth        生日
         * @param introduction 简介
         * @param province     省
         * @param city         城市
         */
        void requestSetProfile(String nick, String gender, String birth,
                               String introduction, String province, String city);
    }

    public interface View extends BaseView {
        void profileSetSuccess(NullEntity data);

        /**
         * Receives the whole exception. The presenter also toasts its message after calling this.
         */
        void profileSetFail(HttpException httpException);
    }
}
