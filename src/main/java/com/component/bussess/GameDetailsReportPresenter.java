/*
 * Presenter that sends a game report and passes the result entity to the view on success.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;

public class GameDetailsReportPresenter extends BasePresenter<GameDetailsReportContract.View>
        implements GameDetailsReportContract.Presenter {
    public GameDetailsReportPresenter(GameDetailsReportContract.View pView) {
        super(pView);
    }

    @Override
    public void toReport(String token, String type, String parameter, String content) {

        request().reportGame(token, type, parameter, content)
                .enqueue(new FramePresenter<GameDetailsReportContract.View>.BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed(pData);
                        mView.reportSuccess(pData);
                    }

                    // Failure only shows the error message as a toast; the view gets no failure
                    // callback.
                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        Toaster.show(pE.getMsg());
                    }
                });
    }
}
