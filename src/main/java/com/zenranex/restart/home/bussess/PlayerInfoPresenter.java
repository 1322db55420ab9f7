/*
 * Sends a caller map to IHomeService.requestShopCasePlayerWear and relays the PlayerWearBo, or the
 * exception's message, to the shared GeneralContract view.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.GeneralContract;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.model.PlayerWearBo;
import com.zenranex.restart.home.service.IHomeService;

import java.util.Map;

public class PlayerInfoPresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter{

    public PlayerInfoPresenter(GeneralContract.View pView) {
        super(pView);
    }

    /**
     * Callers get a deprecation warning from the compiler, yet the method still issues the request
     * and notifies the view.
     */
    @Deprecated
    @Override
    public void requestGeneral(Map<String, String> map) {
        // The map is forwarded untouched, and in both outcomes the base callback runs before the
        // view.
        creatRequest(IHomeService.class)
                .requestShopCasePlayerWear(map)
                .enqueue(new BindCallback<PlayerWearBo>() {
                    @Override
                    public void succeed(PlayerWearBo pData) {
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
}
