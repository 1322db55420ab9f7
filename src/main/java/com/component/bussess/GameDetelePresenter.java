/*
 * Deletes a content item on the server and reports back. The request is enqueued asynchronously:
 * success goes to the view's deleteSuccess, while failure is only shown as a toast.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class GameDetelePresenter extends BasePresenter<GameDeteleContract.View> implements GameDeteleContract.Presenter {
    public GameDetelePresenter(GameDeteleContract.View view) {
        super(view);
    }

    @Override
    public void todeleteContect(String token, String contectid) {
        // Token and id go to deleteGameType as given; the callback runs later, after this method
        // has returned.
        request().deleteGameType(token,contectid).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity data) {
                super.succeed(data);
                mView.deleteSuccess(data);
            }

            @Override
            public void failed(HttpException error) {
                super.failed(error);
                // Failure is not passed to the view, so the screen learns of an error only through
                // this toast of the server message.
                Toaster.show(error.getMsg());
            }
        });
    }
}
