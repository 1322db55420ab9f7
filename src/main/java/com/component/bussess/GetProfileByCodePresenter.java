/*
 * Loads a player profile either by code or by open id and reports to the same view. Each lookup
 * enqueues an asynchronous request and logs what comes back. Success goes to
 * requestPlayerInformationSuccess and failure to the argument-less requestFailure, so if both
 * lookups are in flight the view cannot tell which one produced a given result.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.OtherProfileBo;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

/**
 * @packageName com.component.bussess
 */
public class GetProfileByCodePresenter extends BasePresenter<GetProfileByCodeContract.View> implements GetProfileByCodeContract.Presenter {
    public GetProfileByCodePresenter(GetProfileByCodeContract.View mView) {
        super(mView);
    }

    @Override
    public void getProfileByCode(String code) {
        request().getProfileByCode(code)
                .enqueue(new BindCallback<OtherProfileBo>() {
                    @Override
                    public void succeed(OtherProfileBo data) {
                        super.succeed(data);
                        // Logs the whole profile through its string form before it reaches the
                        // view.
                        Logger.d("  pDatapData  " + data);
                        mView.requestPlayerInformationSuccess(data);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        Logger.d("  pDatapData  " + error.getMsg());
                        // Only the message is logged; the view is told of the failure without the
                        // error itself.
                        mView.requestFailure();
                    }
                });
    }

    /**
     * This method is not in the contract, so callers need the concrete presenter type to use it.
     * Otherwise it mirrors getProfileByCode, with getProfileByOpenId as the request.
     */
    public void getProfileByOpenId(String openId) {
        request().getProfileByOpenId(openId)
                .enqueue(new BindCallback<OtherProfileBo>() {
                    @Override
                    public void succeed(OtherProfileBo data) {
                        super.succeed(data);
                        Logger.d("  getProfileByOpenId  " + data);
                        mView.requestPlayerInformationSuccess(data);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        // Unlike the lookup by code, this path does not log the failure message.
                        mView.requestFailure();
                    }
                });
    }
}
