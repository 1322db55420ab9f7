/*
 * Base of the app's fragments. It registers with EventBus in onCreate and unregisters in
 * onDestroy, and its catch-all subscriber means EventBus always finds a subscriber method to
 * register. Its request helpers fix the API interface to IAllRequest and cast the result to
 * whatever type the caller assigns it to.
 */
package com.component.activity;

import android.os.Bundle;

import com.component.impl.IBaseNet;
import com.component.network.IAllRequest;
import com.core.frame.basis.FrameFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 应用Fragment基类:注册EventBus,并提供以IAllRequest为接口的请求
 */
public abstract class BaseFragment extends FrameFragment implements IBaseNet {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * 默认事件订阅,使没有@Subscribe方法的子类也能注册EventBus
     */
    @Subscribe
    public final void eventBusDefault(Object object) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T request() {
        // The cast is unchecked, so a wrong target type only fails where the caller uses the
        // result.
        return (T) request(IAllRequest.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newRequest() {
        return (T) newRequest(IAllRequest.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newRequest(int connectTimeout, int readTimeout, int writeTimeout) {
        return (T) newRequest(IAllRequest.class, connectTimeout, writeTimeout, readTimeout);
    }
}
