/*
 * Standalone RxJava subscriber that shows a view's loading dialog when built, hides it on error or
 * completion, and passes results on only while that view's canReceiveResponse returns true.
 */
package com.core.frame.basis;

import com.core.retrofit.callback.HttpSubscriber;

/**
 * 功能：提供弹出加载框&生命周期管理的请求空基类
 * 注释：为了简便，减少工作量，方便写得其他类也可以利用这个功能，弹出加载框
 */
public abstract class RequestSubscriber<T> extends HttpSubscriber<T> {
    private BaseView mBaseView;

    /**
     * @param pBaseView 如有授权，那么将会尝试绑定生命周期
     * @param setting   是否弹出加载框
     *                  (@param setting[0] 是否可取消 @param setting[1]  bg是否透明)
     *                  如需自定义弹出加载框，可以在{@link FrameActivity#showLoadingDialog(boolean)}中重写
     */
    public RequestSubscriber(BaseView pBaseView, boolean... setting) {
        mBaseView = pBaseView;
        // The view is used without a null check here and in every callback, so a non-null view is
        // required.
        mBaseView.showLoadingDialogBySetting(setting);
    }

    @Override
    @Deprecated
    public void onNext(T t) {
        // Delivery depends on the view's own canReceiveResponse rather than on any presenter's
        // composite subscription.
        if (mBaseView.canReceiveResponse())
            super.onNext(t);
    }

    @Override
    @Deprecated
    public void onError(Throwable e) {
        if (mBaseView.canReceiveResponse())
            super.onError(e);
        mBaseView.hideLoadingDialog();
    }

    @Override
    @Deprecated
    public void onCompleted() {
        if (mBaseView.canReceiveResponse())
            super.onCompleted();
        // Hidden even when completion was dropped, matching onError so the dialog never outlives
        // the request.
        mBaseView.hideLoadingDialog();
    }
}
