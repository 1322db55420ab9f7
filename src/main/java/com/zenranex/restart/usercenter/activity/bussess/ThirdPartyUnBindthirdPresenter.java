/*
 * Unbinds a third-party account of the given type for a token, showing the loading dialog first,
 * then calls unBindthirdSuccess or toasts the error message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class ThirdPartyUnBindthirdPresenter extends BasePresenter<ThirdPartyUnBindthirdContract.View> implements ThirdPartyUnBindthirdContract.Presenter {

    public ThirdPartyUnBindthirdPresenter(ThirdPartyUnBindthirdContract.View pView) {
        super(pView);
    }

    @Override
    public void unBindthird(String token, String type) {
        mView.showLoadingDialog(true);
        request().unBindthird(token, type).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.unBindthirdSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // No view method is called on failure, so the view learns only of success; a
                // failed unbinding shows just the toast.
                Toaster.show(pE.getMsg());
            }
        });
    }


}
