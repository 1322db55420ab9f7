/*
 * Serves the shared GeneralContract2 view with two requests: a shop purchase built from a caller
 * map, and a balance lookup. Each queues a BindCallback and lets the base callback run first.
 * Success goes to requestSuccess or requestSuccess2, and failure goes to requestFailure with the
 * exception's message, so only the success method tells the view which call it is.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.GeneralContract2;
import com.component.model.search.DetailBanlanceInfo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.MagicGoldBuyBo;
import com.zenranex.restart.home.service.IHomeService;

import java.util.Map;

public class GeneralPresenter extends BasePresenter<GeneralContract2.View> implements GeneralContract2.Presenter {

    public GeneralPresenter(GeneralContract2.View pView) {
        super(pView);
    }

    @Override
    public void requestGeneral(Map<String, String> map) {
        // The whole map goes to requestShopCaseBuy. Its keys must match what that call expects,
        // because nothing is added or checked here.
        creatRequest(IHomeService.class)
                .requestShopCaseBuy(map)
                .enqueue(new BindCallback<MagicGoldBuyBo>() {
                    @Override
                    public void succeed(MagicGoldBuyBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }

    @Override
    public void requestGeneral2(Map<String, String> map) {
        request().requestGetBanlance()
                .enqueue(new BindCallback<DetailBanlanceInfo>() {
                    @Override
                    public void succeed(DetailBanlanceInfo pData) {
                        super.succeed(pData);
                        // requestSuccess2 is the balance-only success path. requestFailure is
                        // shared with the purchase, so a failure alone does not say which call
                        // failed.
                        mView.requestSuccess2(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }
}
