/*
 * Base presenter that ties one view to the RxJava subscriptions, child models and network-status
 * listener it owns, and hands out HttpManager request proxies. A view is bound either by the
 * one-argument constructor or by attachView, and each of these creates the composite subscription
 * and registers mNetListener with Monitor. unSubscribe reverses this: it unregisters the listener,
 * unsubscribes the composite, and unsubscribes and then drops every added model. The inner
 * BindSubscriber and BindCallback show the view's loading dialog when created, hide it when the
 * call ends, and pass results on only while the presenter's composite is still subscribed.
 */
package com.core.frame.basis;

import com.core.frame.basis.impl.IFrameNet;
import com.core.frame.basis.impl.IFrameSubscription;
import com.core.frame.utils.net.IMonitorListener;
import com.core.frame.utils.net.Monitor;
import com.core.frame.utils.net.NetStatus;
import com.core.retrofit.HttpManager;
import com.core.retrofit.callback.HttpCallback;
import com.core.retrofit.callback.HttpSubscriber;
import com.core.retrofit.callback.IHttpProgress;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：作为Presenter层的基类{@code T}即需要对应的View生命周期管理的View
 */
public abstract class FramePresenter<T extends BaseView> implements IFrameSubscription, IFrameNet {
    /** 日志标识 */
    protected final String TAG = getClass().getSimpleName();
    /** 所对应的View{@link BaseView} */
    public T mView;
    /** RxJava管理集合，管理Presenter所拥有的所有订阅 */
    private CompositeSubscription mSubscription;
    /** 管理所有下级Model，必要的Unsubscribe */
    private List<FrameModel> mModels;
    /** 显示网络状态变化的监听 */
    IMonitorListener mNetListener = new IMonitorListener() {
        // Forwards each connectivity change from Monitor to the overridable onNetStatusChange, so
        // subclasses only override the hook and never touch registration.
        @Override
        public void onConnectionChange(NetStatus pNetStatus) {
            onNetStatusChange(pNetStatus);
        }
    };
    /**
     * 默认构造，不会初始化{@link #mView},
     * 当使用此构造时需要调用{@link #attachView(BaseView)}方法对{@link #mView}进行赋值、初始化。
     *
     * @see #attachView(BaseView)
     */
    public FramePresenter() {
    }

    /**
     * @param pView 在构造的时候就将会与Presenter绑定，
     *              并初始化{@link #mSubscription}集合，开始监听当前网络状态。
     */
    public FramePresenter(T pView) {
        mView = pView;
        mSubscription = getCompositeSubscription();
        mModels = new ArrayList<>();
        Monitor.registListener(mNetListener);
    }

    /**
     * 通过调用此方法绑定{@link BaseView}
     *
     * @param pView 即需要对应的View生命周期管理的View
     */
    public void attachView(T pView) {
        mView = pView;
        // Reuses a composite that already exists, for example one made by an earlier
        // addSubscriptions call, and only builds a new one when none exists.
        mSubscription = getCompositeSubscription();
        if (mModels == null)
            mModels = new ArrayList<>();
        // Registers the listener on every call; unSubscribe is the matching step that removes it.
        Monitor.registListener(mNetListener);
    }

    /**
     * 关闭所有的订阅
     */
    public void unSubscribe() {
        // Removes the listener added by the constructor or attachView, so onNetStatusChange stops
        // firing after teardown.
        Monitor.unRegistListener(mNetListener);
        // After this the composite reports unsubscribed, so canReceiveResponse returns false and
        // results of BindSubscriber and BindCallback calls still in flight are dropped.
        if (mSubscription != null)
            mSubscription.unsubscribe();
        // 关闭向下级传递的值，下级Model将不会向View反馈回调，其Presenter中的mView值不需要置空
        if (mModels != null && mModels.size() > 0) {
            int paramsSize = mModels.size();
            for (int i = 0; i < paramsSize; i++) {
                mModels.get(i).unSubscribe();
            }
            // Clearing the list means a repeated unSubscribe does not unsubscribe the same models
            // again; models must be added afresh for later teardown.
            mModels.clear();
        }
    }

    /**
     * 添加当前存在的子级Model
     *
     * @param pModels 对应的Model
     */
    public final void addModels(FrameModel... pModels) {
        // A null or empty varargs array is ignored; duplicates are kept, so a model added twice is
        // unsubscribed twice.
        if (pModels != null && pModels.length > 0) {
            if (mModels == null)
                mModels = new ArrayList<>();
            int paramsSize = pModels.length;
            for (int i = 0; i < paramsSize; i++) {
                mModels.add(pModels[i]);
            }
        }
    }


    @Override
    public final void addSubscriptions(Subscription... pSubscriptions) {
        // Goes through the getter so the composite is created lazily even if no view has been
        // bound yet.
        getCompositeSubscription().addAll(pSubscriptions);
    }

    /**
     * 创建返回RxJava的管理集合
     * 已实现{@link IFrameSubscription}
     */
    @Override
    public final CompositeSubscription getCompositeSubscription() {
        if (mSubscription == null)
            mSubscription = new CompositeSubscription();
        return mSubscription;
    }

    /**
     * 当前的订阅是否可以接收网络数据
     */
    @Override
    public final boolean canReceiveResponse() {
        // Reads the field directly, so a composite must already exist, made by the view
        // constructor, attachView, addSubscriptions or getCompositeSubscription; it turns false
        // once unSubscribe has run.
        return !mSubscription.isUnsubscribed();
    }

    @Override
    public final <E> E request(Class<E> pIRequest) {
        return HttpManager.INSTANCE.request(pIRequest);
    }

    @Override
    public final <E> E newRequest(Class<E> pIRequest) {
        return HttpManager.INSTANCE.newRequest(pIRequest);
    }

    @Override
    public final <E> E newRequest(Class<E> pIRequest, int connectTimeout, int readTimeout, int writeTimeout) {
        return HttpManager.INSTANCE.newRequest(pIRequest, connectTimeout, readTimeout, writeTimeout);
    }

    @Override
    public final <E> E downloadRequest(Class<E> pIRequest, IHttpProgress pProgress) {
        return HttpManager.INSTANCE.downloadRequest(pIRequest, pProgress);
    }

    @Override
    public final <E> E downloadRequest(Class<E> pIRequest, IHttpProgress pProgress, int read_timeout) {
        return HttpManager.INSTANCE.downloadRequest(pIRequest, pProgress, read_timeout);
    }

    @Override
    public final <E> E uploadRequest(Class<E> pIRequest, IHttpProgress pProgress) {
        return HttpManager.INSTANCE.uploadRequest(pIRequest, pProgress);
    }

    @Override
    public final <E> E uploadRequest(Class<E> pIRequest, IHttpProgress pProgress, int writeTimeout) {
        return HttpManager.INSTANCE.uploadRequest(pIRequest, pProgress, writeTimeout);
    }

    // ******************************二次封装******************************
    public <E> E creatRequest(Class<E> pIRequest) {
        // Delegates to newRequest rather than request, so this shorthand always takes
        // HttpManager's newRequest path.
        return newRequest(pIRequest);
    }

    /**
     * 对请求进行二次简化
     *
     * @param pIRequest  所使用的请求代理类
     * @param dynamicUrl 动态的请求路径    格式应为 {url}{dynamicUrl}
     * @return 返回{@link HttpManager}以动态路径创建的对象代理方法
     */
    public <E> E creatRequest(Class<E> pIRequest, String dynamicUrl) {
        // Bypasses the newRequest overloads and passes the dynamic path straight to HttpManager.
        return HttpManager.INSTANCE.newRequest(pIRequest, dynamicUrl);
    }

    /**
     * 网络状态改变监听方法，需要外部实现
     *
     * @param pNetStatus 当前网络状态
     * @see Monitor
     */
    protected void onNetStatusChange(NetStatus pNetStatus) {
    }

    /**
     * Non-static inner class, so each callback reads the enclosing presenter's current mView and
     * subscription state when it fires.
     */
    public abstract class BindSubscriber<E> extends HttpSubscriber<E> {
        public BindSubscriber(boolean... setting) {
            // The setting flags go straight to the view; with no view bound, no dialog is shown.
            if (mView != null)
                mView.showLoadingDialogBySetting(setting);
        }

        @Override
        @Deprecated
        public void onNext(E e) {
            // A result that arrives after unSubscribe is dropped instead of reaching subclass
            // code.
            if (canReceiveResponse())
                super.onNext(e);
        }

        @Override
        @Deprecated
        public void onError(Throwable e) {
            // The error is dropped after teardown, but the dialog is still hidden afterwards.
            if (canReceiveResponse())
                super.onError(e);
            if (mView != null)
                mView.hideLoadingDialog();
        }

        @Override
        @Deprecated
        public void onCompleted() {
            // The dialog is hidden even when the result is dropped, so teardown does not leave it
            // showing. onError hides it as well.
            if (canReceiveResponse())
                super.onCompleted();
            if (mView != null)
                mView.hideLoadingDialog();
        }
    }

    public abstract class BindCallback<E> extends HttpCallback<E> {
        public BindCallback(boolean... setting) {
            if (mView != null)
                mView.showLoadingDialogBySetting(setting);
        }

        @Override
        @Deprecated
        public void onResponse(Call<E> call, Response<E> response) {
            // Unlike BindSubscriber, the dialog is hidden before the response is delivered, and it
            // is hidden whether or not the response is then dropped.
            if (mView != null)
                mView.hideLoadingDialog();
            if (canReceiveResponse())
                super.onResponse(call, response);
        }

        @Override
        @Deprecated
        public void onFailure(Call<E> call, Throwable t) {
            if (mView != null)
                mView.hideLoadingDialog();
            // A failure after unSubscribe is swallowed once the dialog has been hidden.
            if (canReceiveResponse())
                super.onFailure(call, t);
        }
    }
}
