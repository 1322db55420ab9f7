/*
 * Presenter base for views of type T that joins each instance to the event bus and narrows the
 * inherited network factory methods to the IAllRequest interface. The view-taking constructor
 * registers with the event bus and unSubscribe unregisters, so the two must be paired. The
 * no-argument constructor skips registration.
 */
package com.component.activity;

import com.component.impl.IBaseNet;
import com.component.network.IAllRequest;
import com.core.frame.basis.BaseView;
import com.core.frame.basis.FramePresenter;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasePresenter<T extends BaseView> extends FramePresenter<T> implements IBaseNet {


    public BasePresenter() {

    }

    public BasePresenter(T pView) {
        super(pView);
        EventBusHelper.register(this);
    }

    /**
     * 默认事件订阅
     */
    @Subscribe
    public final void eventBusDefault(Object object) {

    }


    @Override
    public void unSubscribe() {
        // Undoes the registration made in the view-taking constructor, and does so before the
        // parent's own teardown runs.
        EventBusHelper.unregister(this);//解注册
        super.unSubscribe();
    }

    @Override
    public IAllRequest request() {
        // These overloads pass IAllRequest.class to the parent, so callers get the request
        // interface without naming it.
        return super.request(IAllRequest.class);
    }

    @Override
    public IAllRequest newRequest() {
        return super.newRequest(IAllRequest.class);
    }

    @Override
    public IAllRequest newRequest(int connectTimeout, int readTimeout, int writeTimeout) {
        return super.newRequest(IAllRequest.class, connectTimeout, readTimeout, writeTimeout);
    }

    @Override
    public <E> E creatRequest(Class<E> pIRequest) {
        return super.creatRequest(pIRequest);
    }

    @Override
    public <E> E creatRequest(Class<E> pIRequest, String dynamicUrl) {
        return super.creatRequest(pIRequest, dynamicUrl);
    }
}
