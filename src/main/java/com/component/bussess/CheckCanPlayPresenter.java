/*
 * Both requests go through BasePresenter's request() and run asynchronously. Each callback first
 * calls the BindCallback base method and then passes the result to mView. The current user's code
 * comes from CheckTextUtil.getUserCode, not from the caller. realNameAndReceive can wrap its call
 * in a loading dialog, which it hides on both success and failure. It also turns the server's
 * boolean into the numeric IdentityEntity that the view expects.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.CheckCanPlayModel;
import com.component.model.IdentityEntity;
import com.component.model.RealNameAndReceiveModel;
import com.component.util.CheckTextUtil;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

/**
 * Asks the server whether the current user may play (age and real-name rules), and sends the
 * real-name data together with the prize the user picked.
 */
public class CheckCanPlayPresenter extends BasePresenter<CheckCanPlayContract.View>
        implements CheckCanPlayContract.Presenter {

    public CheckCanPlayPresenter(CheckCanPlayContract.View pView) {
        super(pView);
    }

    @Override
    public void requestRealNameResult() {
        // The user code is the only argument sent. This request shows no loading dialog, and its
        // success and failure go straight to the two view methods.
        request().checkCanPlay(CheckTextUtil.getUserCode())
                .enqueue(new FramePresenter<CheckCanPlayContract.View>.BindCallback<CheckCanPlayModel>() {
                    @Override
                    public void succeed(CheckCanPlayModel pData) {
                        super.succeed(pData);
                        mView.checkCanPlaySuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.checkCanPlayFailed(pE);
                    }
                });
    }

    @Override
    public void realNameAndReceive(String token, String userName, String userCard, String lotteryGoodId) {
        // Delegates with showLoading set to true, so this form always shows the dialog.
        realNameAndReceive(token, userName, userCard, lotteryGoodId, true);
    }

    /**
     * On success the view gets an IdentityEntity whose data is 1 when the server confirmed both the
     * real name and the prize, else 0.
     */
    @Override
    public void realNameAndReceive(String token, String userName, String userCard, String lotteryGoodId,
                                   final boolean showLoading) {
        // showLoading is final so both callbacks can read it. The dialog is hidden only when it
        // was shown, which keeps every show paired with one hide.
        if (showLoading) {
            mView.showLoadingDialog(true);
        }
        // The user code is placed between userCard and lotteryGoodId in the request, and it is
        // read from CheckTextUtil rather than passed in.
        request().realNameAndReceive(token, userName, userCard, CheckTextUtil.getUserCode(), lotteryGoodId)
                .enqueue(new FramePresenter<CheckCanPlayContract.View>.BindCallback<RealNameAndReceiveModel>() {
                    @Override
                    public void succeed(RealNameAndReceiveModel pData) {
                        super.succeed(pData);
                        if (showLoading) {
                            mView.hideLoadingDialog();
                        }
                        // A new IdentityEntity is built for each answer, and only its data field
                        // is set.
                        IdentityEntity identity = new IdentityEntity();
                        identity.data = pData.data ? 1 : 0;
                        mView.realNameAndReceiveSuccess(identity);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        if (showLoading) {
                            mView.hideLoadingDialog();
                        }
                        mView.realNameAndReceiveFailed(pE);
                    }
                });
    }
}
