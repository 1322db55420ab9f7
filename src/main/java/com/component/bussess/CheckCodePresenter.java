/*
 * Presenter that verifies a code either by mobile number or by email. Each method sends one
 * request and routes the result back to the view. Both share the same outcomes: the entity goes to
 * checkSuccess, and the failure's code and message go to checkTestSuccess.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

public class CheckCodePresenter extends BasePresenter<CheckCodeInitContract.View>
        implements CheckCodeInitContract.Presenter {

    public CheckCodePresenter(CheckCodeInitContract.View pView) {
        super(pView);
    }

    /**
     * Sends the mobile number, code and flag unchanged; it makes no local check for empty values.
     */
    @Override
    public void checkCodeVer( String mobile, String code, String flag) {
        request().checkVerCode(mobile,code,flag)
                .enqueue(new FramePresenter<CheckCodeInitContract.View>.BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.checkSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // Despite the method name, this is the failure path; the view receives the
                        // exception's code and message.
                        mView.checkTestSuccess(pE.getCode(),pE.getMsg());
                    }
                });
    }

    /**
     * Same flow as checkCodeVer, but calls the email endpoint, so the view cannot tell which of
     * the two produced a result.
     */
    @Override
    public void checkCodeVerEmail(String email, String code, String flag) {
        request().checkVerCodeEmail(email,code,flag)
                .enqueue(new FramePresenter<CheckCodeInitContract.View>.BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.checkSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.checkTestSuccess(pE.getCode(),pE.getMsg());
                    }
                });
    }
}
