/*
 * Fetches guide switch settings with a caller-supplied parameter map, using a request interface
 * built through creatRequest rather than the default request(). On success the GuideBo is stored
 * in the static DataContans.guideBo before the view is told, so other code can read it afterwards.
 * On failure only the server message reaches the view.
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
public class GuidePresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter {
    public GuidePresenter(GeneralContract.View mView) {
        super(mView);
    }


    @Override
    public void requestGeneral(Map<String, String> params) {
        creatRequest(IAllRequest.class).requestGuideSwitchOn(params)
                .enqueue(new BindCallback<GuideBo>() {
                    @Override
                    public void succeed(GuideBo data) {
                        super.succeed(data);
                        // This is shared static state: every successful call overwrites the
                        // previous value, including a value set by GuidePresenter3.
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


}
