/*
 * Loads a user-center list from a path the caller chooses and forwards either the parsed
 * UcenterListBo or the failure message to the general view.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.GeneralContract;
import com.component.constant.UrlConstans;
import com.component.model.UcenterListBo;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

import java.util.Map;

public class MineListPresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter {
    public MineListPresenter(GeneralContract.View pView) {
        super(pView);
    }

    @Override
    public void requestGeneral(Map<String, String> map) {
        IUCenterRequest request = creatRequest(IUCenterRequest.class);
        // The map must hold a url entry with the path. For {url=user/list, page=1} the request
        // goes to BASE_URL + user/list, and the whole map, url entry included, is still passed
        // along.
        String url = UrlConstans.BASE_URL + map.get("url");
        request.requestMineList(url, map).enqueue(new BindCallback<UcenterListBo>() {
            @Override
            public void succeed(UcenterListBo pData) {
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
