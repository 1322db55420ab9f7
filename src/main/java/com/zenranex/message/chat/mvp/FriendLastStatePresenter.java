/*
 * Loads two kinds of friend status from ContactIService: the last state for a list of user codes,
 * and the line state for a set of ids. Results go to firendLastState and firendLineState on the
 * view. Failures are only written to the error log, so the view keeps whatever it already showed.
 */
package com.zenranex.message.chat.mvp;

import com.component.activity.BasePresenter;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.zenranex.message.model.FirendLastState;
import com.zenranex.message.model.FirendLineState;

public class FriendLastStatePresenter extends BasePresenter<FriendLastStateContract.View> implements FriendLastStateContract.Presenter {


    public FriendLastStatePresenter(FriendLastStateContract.View pView) {
        super(pView);
    }

    @Override
    public void getLastState(String userCodeList) {
        creatRequest(ContactIService.class).firendLastState(userCodeList).enqueue(new BindCallback<FirendLastState>() {
            @Override
            public void succeed(FirendLastState pData) {
                super.succeed(pData);
                mView.firendLastState(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.e("   getLastState failed  " + pE.getMsg());
            }
        });
    }

    @Override
    public void getLineState(String ids) {


        creatRequest(ContactIService.class).firendState(ids).enqueue(new BindCallback<FirendLineState>() {
            @Override
            public void succeed(FirendLineState pData) {
                super.succeed(pData);
                mView.firendLineState(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.e("  ==- getLineState failed  " + pE.getMsg());
            }
        });
    }
}
