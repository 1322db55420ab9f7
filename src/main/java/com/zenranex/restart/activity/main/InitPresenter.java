/*
 * Logs in with a saved token and loads the unity shop-case tags, each as an asynchronous request
 * whose outcome arrives through BindCallback overrides. A successful login is stored globally and
 * then passed to the view; the tags are only stored.
 */
package com.zenranex.restart.activity.main;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.constant.DataContans;
import com.component.model.UnityTagsBo;
import com.component.model.UserEntity;
import com.component.network.HttpCode;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class InitPresenter extends BasePresenter<RootInitContract.View> implements RootInitContract.Presenter{

    public InitPresenter(RootInitContract.View pView) {
        super(pView);
    }

    @Override
    public void requestTokenLogin(String pToken) {
        request().requestTokenLogin(pToken).enqueue(new BindCallback<UserEntity>() {
            @Override
            public void succeed(UserEntity pData) {
                super.succeed(pData);
                // The user is stored in DataContans before the view is notified, so the view
                // callback already sees it.
                DataContans.setUserEntity(pData);
                mView.tokenLoginSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // tokenInvalid fires for every failure except HttpCode.LOGIN_LOSE and code 11003;
                // for those two, this presenter gives the view no callback.
                if (pE.getCode() != HttpCode.LOGIN_LOSE && pE.getCode() != 11003){
                    mView.tokenInvalid();
                }
                // The server message is toasted only in debug builds.
                if (AppConfig.DEBUG){
                    Toaster.show(pE.getMsg());
                }
            }
        });
    }

    @Override
    public void requestUnityTags() {
        request().requestUnityShopCaseTags().enqueue(new BindCallback<UnityTagsBo>() {
            @Override
            public void succeed(UnityTagsBo pData) {
                super.succeed(pData);
                // No view callback follows, and a failure gets only the base handling.
                DataContans.setUnityTagsBo(pData);
                DataContans.unityTagsBo=pData;
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }
}
