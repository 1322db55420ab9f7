/*
 * Runs registration, password reset and email binding requests and routes each result to the view.
 * Phone and email registration both end in registSuccess or registFail. When
 * CheckTextUtil.getIsTourish() is true at response time, they also set the static
 * DataContans.hasBindAccount to true. Both reset paths end in resetPwdSuccess or resetPwdFail, so
 * the view cannot tell which one answered, and binding has its own callbacks.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.component.util.CheckTextUtil;
import com.core.retrofit.exception.HttpException;

public class RegistPresenter extends BasePresenter<RegistInitContract.View> implements RegistInitContract.Presenter {
    public RegistPresenter(RegistInitContract.View view) {
        super(view);
    }

    @Override
    public void regist(String mobile, String code, String pws) {
        request().phoneRegist(mobile, code, pws).enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity data) {
                super.succeed(data);
                // The check runs when the response arrives. If it passes, this sets the same
                // shared flag that LoginTouristPresenter.checkDeviceStatus writes, and a later
                // checkDeviceStatus result would overwrite it.
                if(CheckTextUtil.getIsTourish()) {
                    DataContans.hasBindAccount = true;
                }
                // The flag is set before the view is told, so the view can read the updated value
                // in registSuccess.
                mView.registSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.registFail(error);
            }
        });
    }
    @Override
    public void regist2(String mobile, String code, String pws) {
        // Mirrors regist, including the tourist flag update, but sends the three values to
        // emailRegister.
        request().emailRegister(mobile, code, pws).enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity data) {
                super.succeed(data);
                if(CheckTextUtil.getIsTourish()) {
                    DataContans.hasBindAccount = true;
                }
                mView.registSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.registFail(error);
            }
        });
    }
    //resetPwdEmail  重置密码 邮箱
    @Override
    public void resetEmail(String email, String code, String pws) {
        // Success and failure use the same view callbacks as resetPws.
        request().resetPwdEmail(email, code, pws).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity data) {
                super.succeed(data);
                mView.resetPwdSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.resetPwdFail(error);
            }
        });
    }

    //resetPwd  重置密码
    @Override
    public void resetPws(String email, String code, String pws) {
        // Sends to resetPwd. Its first parameter is named email here but mobile in the contract,
        // and it is passed through unchanged.
        request().resetPwd(email, code, pws).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity data) {
                super.succeed(data);
                mView.resetPwdSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.resetPwdFail(error);
            }
        });
    }

    //绑定邮箱
    @Override
    public void bindEmail(String email, String code, String pws) {
        // Binding success does not touch DataContans.hasBindAccount; in this class only the
        // registration paths set it.
        request().bindEmail(email, code, pws).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity data) {
                super.succeed(data);
                mView.bindEmailSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                mView.bindEmailFail(error);
            }
        });
    }


}
