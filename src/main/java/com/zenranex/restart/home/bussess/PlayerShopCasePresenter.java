/*
 * Implements the shop case contract. Its delete path sends the map to IHomeService.deleteByResId
 * and, after the base callback runs, tells the view delSuccess or delFailure.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.home.service.IHomeService;

import java.util.Map;

public class PlayerShopCasePresenter extends BasePresenter<PlayerShopCaseContract.View> implements PlayerShopCaseContract.Presenter{

    public PlayerShopCasePresenter(PlayerShopCaseContract.View pView) {
        super(pView);
    }

    @Override
    public void requestClassificationList(int pageId, int pageSize, int type) {

    }

    @Override
    public void requestTypeList(int type) {

    }

    @Override
    public void requestDelRes(Map<String, String> userCode) {
        // The map parameter named userCode is sent whole as the values of the delete request.
        creatRequest(IHomeService.class)
                .deleteByResId(userCode)
                .enqueue(new BindCallback<NullEntity>() {
                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.delSuccess();
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // The exception message reaches the user only through this toast, since
                        // delFailure carries no text.
                        Toaster.show(pE.getMsg());
                        mView.delFailure();
                    }
                });
    }
}
