/*
 * Pairs CheckCanPlayPresenter with its view. requestRealNameResult answers through
 * checkCanPlaySuccess or checkCanPlayFailed. Either realNameAndReceive overload answers through
 * realNameAndReceiveSuccess or realNameAndReceiveFailed. The overload without showLoading makes
 * the same call with the loading dialog shown.
 */
package com.component.bussess;

import com.component.model.CheckCanPlayModel;
import com.component.model.IdentityEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

/**
 * Whether the user may start a game, and the real-name check that also claims a prize.
 */
public class CheckCanPlayContract {
    public interface Presenter extends BasePresenter {
        void requestRealNameResult();

        void realNameAndReceive(String token, String userName, String userCard, String lotteryGoodId);

        void realNameAndReceive(String token, String userName, String userCard, String lotteryGoodId, boolean showLoading);
    }

    public interface View extends BaseView {
        void checkCanPlaySuccess(CheckCanPlayModel pData);

        void checkCanPlayFailed(HttpException pE);

        void realNameAndReceiveSuccess(IdentityEntity dataGetRedEntity);

        void realNameAndReceiveFailed(HttpException e);
    }
}
