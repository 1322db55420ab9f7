/*
 * Base fragment whose real layout lives inside a FrameLayout it creates, so subclasses can supply
 * the layout from onCreateView(inflater, savedInstanceState) or swap it later with setContentView.
 * Like FrameActivity, it owns a lazily created CompositeSubscription and a presenter list, both
 * closed in onDestroy, which turns canReceiveResponse false. Loading-dialog calls are forwarded to
 * the host FrameActivity captured in onAttach and silently skipped under any other host.
 * setUserVisibleHint turns ViewPager visibility changes into first-visible, visible and hidden
 * callbacks that carry a running count.
 */
package com.core.frame.basis;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * 框架的Fragment基类:
 * 布局放在一个容器中,可由onCreateView(inflater, savedInstanceState)返回,也可之后用setContentView设置;
 * 管理Presenter与订阅(销毁时统一关闭)、监听网络状态、ViewPager中的可见回调,加载框交给所在的FrameActivity
 */
public abstract class FrameFragment extends Fragment
        implements BaseView, IFrameStart, IFrameSubscription, IFrameNet, IFrameUtils {
    /** 日志标识 */
    protected final String TAG = getClass().getSimpleName();
    /** 所在的FrameActivity,不在FrameActivity中时为null */
    protected FrameActivity mActivity;
    /**
     * The container handed back to the framework; it is the fixed parent whose child
     * setContentView replaces.
     */
    private FrameLayout mContentParent;
    /**
     * The child set by setContentView; reset to null each time onCreateView builds a new
     * container.
     */
    private View mContentView;
    private CompositeSubscription mSubscription;
    private final List<FramePresenter> mPresenters = new ArrayList<>();
    /** 在ViewPager中第几次可见 */
    private int mViewPagerVisibleIndex;
    /**
     * Kept as a field so the instance registered in onCreate is the same one removed in onDestroy.
     */
    private final IMonitorListener mNetListener = new IMonitorListener() {
        @Override
        public void onConnectionChange(NetStatus pNetStatus) {
            onNetStatusChange(pNetStatus);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null, and the loading-dialog methods then do nothing.
        mActivity = context instanceof FrameActivity ? (FrameActivity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so callbacks can arrive while no view
        // exists.
        Monitor.registListener(mNetListener);
    }

    /**
     * 创建布局容器,并把onCreateView(inflater, savedInstanceState)返回的布局放入其中
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh container for each view creation; a layout returned by the subclass is placed in
        // it, otherwise it stays empty until setContentView is called.
        mContentParent = new FrameLayout(inflater.getContext());
        mContentView = null;
        View view = onCreateView(inflater, savedInstanceState != null ? savedInstanceState : new Bundle());
        if (view != null) {
            setContentView(view);
        }
        return mContentParent;
    }

    /**
     * 返回本页面的布局,也可返回null并在之后调用setContentView
     *
     * @param savedInstanceState 不为null,没有保存的状态时为空Bundle
     */
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    public void setContentView(int layoutResId) {
        // Needs the container from onCreateView; if called earlier, mContentParent is null and
        // this throws. The container is passed as the parent so the layout root's params are kept.
        setContentView(LayoutInflater.from(mContentParent.getContext()).inflate(layoutResId, mContentParent, false));
    }

    public void setContentView(View view) {
        // Only one content view is kept, so any previous child is removed first.
        mContentParent.removeAllViews();
        // A view still attached elsewhere must be detached first, because addView rejects a view
        // that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views without params fill the container.
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mContentParent.addView(view, params);
        mContentView = view;
    }

    /**
     * @return 本页面的布局(不含容器),未设置时为null
     */
    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T getView(@IdRes int viewId) {
        // Searches the container first and falls back to the fragment's root; returns null when no
        // view has been created.
        View root = mContentParent != null ? mContentParent : getView();
        return root == null ? null : (T) root.findViewById(viewId);
    }

    /**
     * @return 所在的Activity,未附加时为null
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        Monitor.unRegistListener(mNetListener);
        // From here canReceiveResponse is false; it stays true after onDestroyView, while the view
        // is gone but the fragment still exists.
        getCompositeSubscription().unsubscribe();
        // Presenters added twice are unsubscribed twice.
        for (FramePresenter presenter : mPresenters) {
            presenter.unSubscribe();
        }
        mPresenters.clear();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that forwarded dialog calls stop once the fragment leaves its activity.
        mActivity = null;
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
        // A null array is ignored.
        if (pPresenters != null) {
            Collections.addAll(mPresenters, pPresenters);
        }
    }

    // ------------------------------ ViewPager ------------------------------
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compared before super stores the new hint, so repeating the current value triggers no
        // callback.
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!changed) {
            return;
        }
        if (isVisibleToUser) {
            // Example: true gives count 1, first-visible and visible(1); false then gives
            // hidden(1); true again gives only visible(2).
            mViewPagerVisibleIndex++;
            if (mViewPagerVisibleIndex == 1) {
                onViewPagerFragmentFirstVisible();
            }
            onViewPagerFragmentVisible(mViewPagerVisibleIndex);
        } else if (mViewPagerVisibleIndex > 0) {
            onViewPagerFragmentHidden(mViewPagerVisibleIndex);
        }
    }

    /**
     * 在ViewPager中第一次可见
     */
    protected void onViewPagerFragmentFirstVisible() {
    }

    /**
     * 在ViewPager中可见
     *
     * @param viewPagerFragmentVisibleIndex 第几次可见,从1开始
     */
    protected void onViewPagerFragmentVisible(int viewPagerFragmentVisibleIndex) {
    }

    /**
     * 在ViewPager中由可见变为不可见
     *
     * @param viewPagerFragmentVisibleIndex 此前可见的次数
     */
    protected void onViewPagerFragmentHidden(int viewPagerFragmentVisibleIndex) {
    }

    // ------------------------------ BaseView ------------------------------
    @Override
    public final boolean canReceiveResponse() {
        // Tied to this fragment's own container, not the host activity's, so results stop when the
        // fragment is destroyed even if the activity lives on.
        return !getCompositeSubscription().isUnsubscribed();
    }

    @Override
    public void showLoadingDialog(boolean... setting) {
        // Uses the host activity's single dialog, so this fragment's show and hide also change
        // what other fragments of the same host display.
        if (mActivity != null) {
            mActivity.showLoadingDialog(setting);
        }
    }

    @Override
    public void showLoadingDialog(String tips, boolean... setting) {
        if (mActivity != null) {
            mActivity.showLoadingDialog(tips, setting);
        }
    }

    @Override
    public void showLoadingDialogBySetting(boolean... setting) {
        // A null or empty setting shows nothing, the same rule as in FrameActivity.
        if (setting != null && setting.length > 0) {
            showLoadingDialog(setting);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }

    // ------------------------------ IFrameSubscription ------------------------------
    @Override
    public final void addSubscriptions(Subscription... pSubscriptions) {
        getCompositeSubscription().addAll(pSubscriptions);
    }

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
        // requireContext throws IllegalStateException when the fragment is not attached.
        Intent intent = new Intent(requireContext(), tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void startActivity(Class tarClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(requireContext(), tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment, so the result returns to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public ComponentName startService(Intent intent) {
        // Fragment has no startService of its own, so the attached Context starts the service.
        return requireContext().startService(intent);
    }

    @Override
    public ComponentName startService(Class tarClass) {
        return startService(tarClass, null);
    }

    @Override
    public ComponentName startService(Class tarClass, Bundle bundle) {
        Intent intent = new Intent(requireContext(), tarClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return startService(intent);
    }

    /**
     * @return 传入的参数,没有时为空Bundle
     */
    @Override
    public Bundle getBundle() {
        // Never null: without arguments a new empty Bundle is returned each time, and writes to it
        // are not kept.
        Bundle bundle = getArguments();
        return bundle == null ? new Bundle() : bundle;
    }

    // ------------------------------ IFrameNet ------------------------------
    @Override
    public <T> T request(Class<T> httpInterface) {
        // Pure forwarding to HttpManager, the same as in FrameActivity.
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
        // The size conversion uses the attached context, so this throws when the fragment is
        // detached.
        return FrameUtilsHelper.changeStr(requireContext(), spannableString, colorStart, colorEnd, color, textSize);
    }

    @Override
    public SpannableString changeStr(String str, int colorStart, int colorEnd, int color, int textSize) {
        return FrameUtilsHelper.changeStr(requireContext(), new SpannableString(str), colorStart, colorEnd, color, textSize);
    }

    @Override
    public float dp2px(float dpValue) {
        // All unit conversions need an attached context.
        return Utils.dp2px(requireContext(), dpValue);
    }

    @Override
    public float px2dp(float pxValue) {
        return Utils.px2dp(requireContext(), pxValue);
    }

    @Override
    public float sp2px(float spValue) {
        return Utils.sp2px(requireContext(), spValue);
    }

    @Override
    public float px2sp(float pxValue) {
        return Utils.px2sp(requireContext(), pxValue);
    }

    /**
     * 关闭所有页面
     */
    @Override
    public void exit() {
        ActivityStackManager.exit();
    }
}
