/*
 * RxJava subscriber that applies the same rules as HttpCallback. Each emitted item goes through
 * HttpResults.check, so one item can fail while the stream continues. Stream errors are converted
 * by HttpResults.toException before reaching failed.
 */
package com.core.retrofit.callback;

import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

import rx.Subscriber;

/**
 * RxJava订阅:数据的业务码算作成功时回调succeed,其余情况回调failed
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        HttpException e = HttpResults.check(t);
        if (e != null) {
            failed(e);
        } else {
            succeed(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        failed(HttpResults.toException(e));
    }

    @Override
    public void onCompleted() {
    }

    public abstract void succeed(T pData);

    public void failed(HttpException pE) {
        Logger.w("HttpSubscriber failed:", pE.getCode(), pE.getMsg());
    }
}
