/*
 * Base model holding a lazily created CompositeSubscription. unSubscribe closes it for good, after
 * which canReceiveResponse is false and RxJava unsubscribes any subscription added later at once.
 */
package com.core.frame.basis;

import com.core.frame.basis.impl.IFrameSubscription;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Model层基类:管理自身的订阅,由所属Presenter在unSubscribe时一并关闭
 */
public abstract class FrameModel implements IFrameSubscription {
    private CompositeSubscription mSubscription;

    /**
     * Not reversible: a model cannot resume after this call, so a new instance is needed.
     */
    public void unSubscribe() {
        getCompositeSubscription().unsubscribe();
    }

    @Override
    public final boolean canReceiveResponse() {
        return !getCompositeSubscription().isUnsubscribed();
    }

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
}
