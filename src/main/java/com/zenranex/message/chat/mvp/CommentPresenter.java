/*
 * Fetches unread message counts for a user through ContactIService.count and passes the system and
 * comment counts to the view's count method. On failure only the base callback handling runs and
 * the view is not called.
 */
package com.zenranex.message.chat.mvp;

import com.component.activity.BasePresenter;
import com.component.model.HomeNotifyInfo;
import com.core.retrofit.exception.HttpException;

public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    public CommentPresenter(CommentContract.View pView) {
        super(pView);
    }

    @Override
    public void getMsgCount(String userCode, String token) {

        ContactIService contactService = creatRequest(ContactIService.class);
        // The second argument is always the literal "android", sent between the user code and the
        // token.
        contactService.count(userCode,
                "android",
                token).enqueue(new BindCallback<HomeNotifyInfo>() {
            @Override
            public void succeed(HomeNotifyInfo pData) {
                super.succeed(pData);
                mView.count(pData.systemCount, pData.commentCount);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }

}
