/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: turns a request's HTTP answer
 * into a value and is told the outcome (on the main thread).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Lacks OkGo's onStart, cache and progress callbacks.
 */
public interface Callback<T> {
    /** Runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
