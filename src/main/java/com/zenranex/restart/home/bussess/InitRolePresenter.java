/*
 * Sends a role insert built from a caller map through IHomeService and reports to the shared
 * GeneralContract2 view. requestSuccess receives the NullEntity reply and requestFailure receives
 * the exception's message.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.GeneralContract2;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.zenranex.restart.home.service.IHomeService;

import java.util.Map;

public class InitRolePresenter extends BasePresenter<GeneralContract2.View> implements GeneralContract2.Presenter{

    public InitRolePresenter(GeneralContract2.View pView) {
        super(pView);
    }

    @Override
    public void requestGeneral(Map<String, String> map) {
        // The map is sent as is. No keys are added or checked, so the caller supplies every role
        // field the insert needs.
        creatRequest(IHomeService.class)
                .requestRoleInsert(map)
                .enqueue(new BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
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

    }
}
