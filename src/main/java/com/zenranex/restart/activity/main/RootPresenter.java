/*
 * Fetches init data and saves its key in the device shared-preferences store under "init_key",
 * then passes the InitBo to the view. A failure shows the server message as a toast and gives no
 * view callback.
 */
package com.zenranex.restart.activity.main;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.model.InitBo;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;

public class RootPresenter extends BasePresenter<RootContract.View> implements RootContract.Presenter {


    public RootPresenter(RootContract.View pView) {
        super(pView);
    }

    @Override
    public void requestInit() {
        request().requestInit().enqueue(new BindCallback<InitBo>() {
            @Override
            public void succeed(InitBo pData) {
                super.succeed(pData);
                // The key is written before initSuccess, so it is already stored when the view
                // reacts.
                SpManager.getCommonSp(AppConfig.config.SP_Device).putString("init_key", pData.key);
                mView.initSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }
}
