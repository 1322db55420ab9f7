/*
 * Submits a group application naming the target user, the sending user, the group and an applyType
 * through ContactIService.applyGroupApply. The view only learns whether it worked, via succeed or
 * error, and the inputs and outcome are logged at debug level.
 */
package com.zenranex.message.chat.mvp;

import com.component.activity.BasePresenter;
import com.core.logger.Logger;
import com.core.retrofit.HttpDataEntity;
import com.core.retrofit.exception.HttpException;

public class GroupApplyPresenter extends BasePresenter<GroupApplyContract.View> implements GroupApplyContract.Presenter {

    public GroupApplyPresenter(GroupApplyContract.View pView) {
        super(pView);
    }

    @Override
    public void requestHttp(String toUserCode, String fromUserCode, String groupId, int applyType) {


        Logger.d("   applyGroupApply toUserCode  " + toUserCode);
        Logger.d("   applyGroupApply fromUserCode  " + fromUserCode);
        Logger.d("   applyGroupApply groupId  " + groupId);

        // applyType is sent unchanged. The response body is logged but not otherwise used, so
        // neither view callback carries any data.
        creatRequest(ContactIService.class).applyGroupApply(toUserCode, fromUserCode, groupId, applyType).enqueue(new BindCallback<HttpDataEntity>() {
            @Override
            public void succeed(HttpDataEntity pData) {
                super.succeed(pData);

                Logger.d("   applyGroupApply succeed  " + pData);

                mView.succeed();
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);

                Logger.d("   applyGroupApply failed  " + pE.getMsg());

                mView.error();
            }
        });

    }
}
