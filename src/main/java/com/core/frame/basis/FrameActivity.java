/*
 * Base activity that joins the page stack and the network monitor in onCreate and leaves both in
 * onDestroy, where it also closes its own CompositeSubscription and every registered presenter.
 * That one subscription container doubles as the liveness flag behind canReceiveResponse, so
 * presenters stop delivering once the page is destroyed. Loading-dialog calls build one Dialog
 * lazily through FrameActivityFragmentViewHelper and reuse it, and FrameFragment forwards its
 * dialog calls here. The remaining interface methods forward to HttpManager, FrameUtilsHelper and
 * Utils, with this activity as the Context.
 */
package com.core.frame.basis;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.core.frame.basis.impl.IFrameNet;
import com.core.frame.basis.impl.IFrameStart;
import com.core.frame.basis.impl.IFrameSubscription;
import com.core.frame.basis.impl.IFrameUtils;
import com.core.frame.utils.Utils;
import com.core.frame.utils.net.IMonitorListener;
import com.core.frame.utils.net.Monitor;
import com.core.frame.utils.net.NetStatus;
import com.core.retrofit.HttpManager;
import com.core.retrofit.callback.IHttpProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 框架的Activity基类:
 * 加入页面栈、监听网络状态、管理Presenter与订阅(销毁时统一关闭)、加载框、页面跳转与常用单位换算
 */
public abstract class FrameActivity extends AppCompatActivity
        implements BaseView, IFrameStart, IFrameSubscription, IFrameNet, IFrameUtils {
    /** 日志标识 */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created lazily by getCompositeSubscription and unsubscribed in onDestroy; after that it
     * stays unsubscribed, which is what canReceiveResponse reports.
     */
    private CompositeSubscription mSubscription;
    /**
     * Presenters whose unSubscribe runs in onDestroy; filled only through addPresenters.
     */
    private final List<FramePresenter> mPresenters = new ArrayList<>();
    /**
     * Built on the first showLoadingDialog call and reused afterwards, so each later show only
     * updates its tips and flags.
     */
    private Dialog mLoadingDialog;
    /**
     * Kept in a field so the same instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    private final IMonitorListener mNetListener = new IMonitorListener() {
        @Override
        public void onConnectionChange(NetStatus pNetStatus) {
            onNetStatusChange(pNetStatus);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so subclasses can request window features, which must happen
        // before any content is set.
        onCreateBefore(savedInstanceState);
        super.onCreate(savedInstanceState);
        ActivityStackManager.addActivity(this);
        Monitor.registListener(mNetListener);
    }

    /**
     * 在super.onCreate与设置布局之前调用,用于requestWindowFeature、读取启动参数等
     */
    protected void onCreateBefore(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps onNetStatusChange from reaching a page that is being
        // destroyed.
        Monitor.unRegistListener(mNetListener);
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        hideLoadingDialog();
        // From here canReceiveResponse returns false, and RxJava's CompositeSubscription
        // unsubscribes any subscription added later as soon as it is added.
        getCompositeSubscription().unsubscribe();
        // Duplicates are not filtered, so a presenter added twice is unsubscribed twice.
        for (FramePresenter presenter : mPresenters) {
            presenter.unSubscribe();
        }
        mPresenters.clear();
        ActivityStackManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 网络状态变化
     */
    protected void onNetStatusChange(NetStatus pNetStatus) {
    }

    /**
     * 添加由本页面管理的Presenter,页面销毁时统一unSubscribe
     */
    public final void addPresenters(FramePresenter... pPresenters) {
        // A null array is ignored; its elements are added exactly as given.
        if (pPresenters != null) {
            Collections.addAll(mPresenters, pPresenters);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T getView(@IdRes int viewId) {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller, and an
        // unknown id yields null.
        return (T) findViewById(viewId);
    }

    /**
     * 在millis毫秒内禁止view再次点击
     */
    public void viewTimeClickable(final View view, long millis) {
        if (view == null) {
            return;
        }
        // Example: millis 500 leaves the view unclickable, and the posted runnable restores it 500
        // ms later on the main thread.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, millis);
    }

    // ------------------------------ BaseView ------------------------------
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public final boolean canReceiveResponse() {
        // True from creation until onDestroy; presenters check it before pushing results to the
        // page.
        return !getCompositeSubscription().isUnsubscribed();
    }

    @Override
    public void showLoadingDialog(boolean... setting) {
        showLoadingDialog(null, setting);
    }

    @Override
    public void showLoadingDialog(String tips, boolean... setting) {
        // Showing a dialog over a finishing or destroyed activity can fail, so the call is dropped
        // in that case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = FrameActivityFragmentViewHelper.createLoadingDialog(this);
        }
        FrameActivityFragmentViewHelper.showLoadingDialog(mLoadingDialog, tips, setting);
    }

    @Override
    public void showLoadingDialogBySetting(boolean... setting) {
        // A null or empty setting means the caller wants no dialog; any setting, even {false},
        // shows one.
        if (setting != null && setting.length > 0) {
            showLoadingDialog(setting);
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    // ------------------------------ IFrameSubscription ------------------------------
    @Override
    public final void addSubscriptions(Subscription... pSubscriptions) {
        getCompositeSubscription().addAll(pSubscriptions);
    }

    /**
     * Synchronized lazy creation, so threads adding subscriptions at the same time share one
     * container instead of each creating its own.
     */
    @Override
    public final synchronized CompositeSubscription getCompositeSubscription() {
        if (mSubscription == null) {
            mSubscription = new CompositeSubscription();
        }
        return mSubscription;
    }

    // ------------------------------ IFrameStart ------------------------------
    @Override
    public void startActivity(Class tarClass) {
        startActivity(tarClass, null);
    }

    @Override
    public void startActivity(Class tarClass, Bundle bundle) {
        Intent intent = new Intent(this, tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void startActivity(Class tarClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public ComponentName startService(Class tarClass) {
        return startService(tarClass, null);
    }

    @Override
    public ComponentName startService(Class tarClass, Bundle bundle) {
        Intent intent = new Intent(this, tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return startService(intent);
    }

    /**
     * @return 启动参数,没有时为空Bundle
     */
    @Override
    public Bundle getBundle() {
        // Never null: with no extras a new empty Bundle is returned each time, so writes to it are
        // not stored in the intent.
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        return bundle == null ? new Bundle() : bundle;
    }

    // ------------------------------ IFrameNet ------------------------------
    @Override
    public <T> T request(Class<T> httpInterface) {
        // The network methods only forward to HttpManager; nothing from this page is attached to
        // the requests.
        return HttpManager.request(httpInterface);
    }

    @Override
    public <T> T newRequest(Class<T> httpInterface) {
        return HttpManager.newRequest(httpInterface);
    }

    @Override
    public <T> T newRequest(Class<T> httpInterface, int connectTimeout, int writeTimeout, int readTimeout) {
        return HttpManager.newRequest(httpInterface, connectTimeout, readTimeout, writeTimeout);
    }

    @Override
    public <T> T uploadRequest(Class<T> httpInterface, IHttpProgress mHttpProgress) {
        return HttpManager.uploadRequest(httpInterface, mHttpProgress);
    }

    @Override
    public <T> T uploadRequest(Class<T> httpInterface, IHttpProgress mHttpProgress, int writeTimeout) {
        return HttpManager.uploadRequest(httpInterface, mHttpProgress, writeTimeout);
    }

    @Override
    public <T> T downloadRequest(Class<T> httpInterface, IHttpProgress mHttpProgress) {
        return HttpManager.downloadRequest(httpInterface, mHttpProgress);
    }

    @Override
    public <T> T downloadRequest(Class<T> httpInterface, IHttpProgress mHttpProgress, int readTimeout) {
        return HttpManager.downloadRequest(httpInterface, mHttpProgress, readTimeout);
    }

    // ------------------------------ IFrameUtils ------------------------------
    @Override
    public String appendStrs(Object... strs) {
        return FrameUtilsHelper.appendStrs(strs);
    }

    @Override
    public SpannableString changeStr(SpannableString spannableString, int colorStart, int colorEnd, int color, int textSize) {
        // Uses this activity as the Context for the sp-to-px size conversion.
        return FrameUtilsHelper.changeStr(this, spannableString, colorStart, colorEnd, color, textSize);
    }

    @Override
    public SpannableString changeStr(String str, int colorStart, int colorEnd, int color, int textSize) {
        return FrameUtilsHelper.changeStr(this, new SpannableString(str), colorStart, colorEnd, color, textSize);
    }

    @Override
    public float dp2px(float dpValue) {
        return Utils.dp2px(this, dpValue);
    }

    @Override
    public float px2dp(float pxValue) {
        return Utils.px2dp(this, pxValue);
    }

    @Override
    public float sp2px(float spValue) {
        return Utils.sp2px(this, spValue);
    }

    @Override
    public float px2sp(float pxValue) {
        return Utils.px2sp(this, pxValue);
    }

    /**
     * 关闭所有页面
     */
    @Override
    public void exit() {
        ActivityStackManager.exit();
    }
}
