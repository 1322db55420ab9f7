/*
 * Presenter that turns each contract request into an asynchronous call from request() and sends
 * the result to the view. Each BindCallback runs the base succeed or failed handler first, then
 * calls the matching view method. Every failure goes to getSystemMsgFail, so the callback alone
 * does not say which of the four requests failed. mView and request() come from BasePresenter.
 */
package com.zenranex.message.notify;

import com.component.activity.BasePresenter;
import com.component.model.MsgSystemEnity;
import com.component.model.MsgSystemitemEnity;
import com.core.retrofit.exception.HttpException;

import retrofit2.Call;

public class MsgNotificationPresenter extends BasePresenter<MsgNotificationContract.View> implements MsgNotificationContract.Presenter{


    public MsgNotificationPresenter(MsgNotificationContract.View pView) {
        super(pView);
    }


    @Override
    public void getSystemList(String userCode, String showType, String pageType) {
        // Arguments are forwarded by position, so their order here decides what systemNotification
        // receives.
        Call<MsgSystemEnity> call = request().systemNotification(userCode,showType,pageType);
        call.enqueue(new BindCallback<MsgSystemEnity>(){

            @Override
            public void succeed(MsgSystemEnity pData) {
                // The base handler runs before the view is notified, here and in every callback
                // below.
                super.succeed(pData);
                mView.getSystemListSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getSystemMsgFail(pE);
            }
        });
    }

    @Override
    public void getSystemGame(String userCode, String showType, String pageType, String pageId, String pageSize) {
        // All five strings are forwarded in the same order to systemNotificationGame.
        Call<MsgSystemitemEnity> call = request().systemNotificationGame(userCode,showType,pageType,pageId,pageSize);
        call.enqueue(new BindCallback<MsgSystemitemEnity>(){

            @Override
            public void succeed(MsgSystemitemEnity pData) {
                super.succeed(pData);
                mView.getSystemGameSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getSystemMsgFail(pE);
            }
        });
    }


    @Override
    public void getSystemUpdate(String userId, String type, String pageSize, String pageId) {
        Call<MsgSystemitemEnity> call = request().systemNotificationUpdate(userId,type,pageSize,pageId);
        call.enqueue(new BindCallback<MsgSystemitemEnity>(){

            @Override
            public void succeed(MsgSystemitemEnity pData) {
                super.succeed(pData);
                mView.getSystemUpdateSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getSystemMsgFail(pE);
            }
        });
    }
    @Override
    public void getSystemMsg(String userId, String type, String pageSize, String pageId) {
        // Same shape as getSystemUpdate, but success is reported through getSystemMsgSuccess.
        Call<MsgSystemitemEnity> call = request().systemNotificationMsg(userId,type,pageSize,pageId);
        call.enqueue(new BindCallback<MsgSystemitemEnity>(){

            @Override
            public void succeed(MsgSystemitemEnity pData) {
                super.succeed(pData);
                mView.getSystemMsgSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.getSystemMsgFail(pE);
            }
        });
    }
}
