/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: a callback that ignores
 * errors and the end of the request unless overridden.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
