/*
 * Declares how an owner tracks RxJava subscriptions in one CompositeSubscription and reports
 * whether responses may still be delivered.
 */
package com.core.frame.basis.impl;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Subscription 接口
 *
 */
public interface IFrameSubscription {

    boolean canReceiveResponse();

    void addSubscriptions(Subscription... subscription);

    CompositeSubscription getCompositeSubscription();

}
