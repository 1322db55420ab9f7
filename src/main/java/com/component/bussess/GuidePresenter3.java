/*
 * Runs the same guide switch request as GuidePresenter, but with two entry points that differ only
 * in which view success callback they call. Both build the request interface with creatRequest,
 * store the returned GuideBo in the static DataContans.guideBo, and then notify the view. A
 * failure on either path goes to the single requestFailure with the server message.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.GuideBo;
import com.component.network.IAllRequest;
import com.core.retrofit.exception.HttpException;

import java.util.Map;

/**
 * @packageName com.component.bussess
 */
public class GuidePresenter3 extends BasePresenter<GeneralContract3.View> implements GeneralContract3.Presenter {
    public GuidePresenter3(GeneralContract3.View mView) {
        super(mView);
    }

    @Override
    public void requestGeneral(Map<String, String> params) {
        creatRequest(IAllRequest.class).requestGuideSwitchOn(params)
                .enqueue(new BindCallback<GuideBo>() {
                    @Override
                    public void succeed(GuideBo data) {
                        super.succeed(data);
                        // The value is stored before the view callback, so the view can read the
                        // stored settings from inside requestSuccess.
                        DataContans.guideBo = data;
                        mView.requestSuccess(data);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        mView.requestFailure(error.getMsg());
                    }
                });
    }

    public void requestGeneral2(Map<String, String> params) {
        creatRequest(IAllRequest.class).requestGuideSwitchOn(params)
                .enqueue(new BindCallback<GuideBo>() {
                    @Override
                    public void succeed(GuideBo data) {
                        super.succeed(data);
                        // Both entry points write the same static field, so whichever response
                        // arrives last wins.
                        DataContans.guideBo = data;
                        mView.requestSuccess2(data);
                    }

                    @Override
                    public void failed(HttpException error) {
                        super.failed(error);
                        // Both paths share this failure callback, so the view cannot tell from the
                        // message alone which request failed.
                        mView.requestFailure(error.getMsg());
                    }
                });
    }
}
