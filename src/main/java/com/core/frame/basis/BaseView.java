/*
 * Defines what a Presenter needs from a page: a Context, a liveness check before it delivers
 * network results, and loading-dialog control, where the boolean varargs carry the cancelable and
 * transparent flags.
 */
package com.core.frame.basis;

import android.content.Context;

/**
 * MVP中View层的接口,Presenter通过它判断能否回调并控制加载框
 */
public interface BaseView {
    Context getContext();

    /**
     * @return 当前是否还能接收网络数据(页面未销毁)
     */
    boolean canReceiveResponse();

    /**
     * 显示加载框
     *
     * @param setting setting[0] 是否可取消, setting[1] 背景是否透明
     */
    void showLoadingDialog(boolean... setting);

    /**
     * 显示带提示文字的加载框
     */
    void showLoadingDialog(String tips, boolean... setting);

    /**
     * 传了setting时才显示加载框,用于请求开始时按调用方的设置决定
     */
    void showLoadingDialogBySetting(boolean... setting);

    void hideLoadingDialog();
}
