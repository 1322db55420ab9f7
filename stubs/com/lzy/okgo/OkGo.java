/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: requests handed on to the
 * app's OkHttp client (okhttp 4). Answers are converted on the network thread and reported on the
 * main thread; failed requests are tried again up to the retry count; cancelAll cancels every
 * request sent through OkGo that is still running.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<Call> mRunning = Collections.synchronizedSet(new HashSet<>());
    private OkHttpClient mClient;
    private int mRetryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkGo init(Application app) {
        // The application is ignored; OkGo keeps it as its context.
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // Falls back to a plain OkHttpClient, not OkGo's preset client with 60-second timeouts.
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    /** Only NO_CACHE exists: nothing is cached. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** No cache is kept, so there is nothing to expire. */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** How often a request that failed without an HTTP answer is sent again. */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public void cancelAll() {
        synchronized (mRunning) {
            for (Call call : mRunning) {
                call.cancel();
            }
            mRunning.clear();
        }
    }

    public <T> void enqueue(GetRequest<T> request, Callback<T> callback) {
        send(getOkHttpClient().newCall(request.toOkHttpRequest()), callback, 0);
    }

    private <T> void send(Call call, Callback<T> callback, int attempt) {
        mRunning.add(call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                mRunning.remove(c);
                if (c.isCanceled()) {
                    return;
                }
                if (attempt < mRetryCount) {
                    send(c.clone(), callback, attempt + 1);
                    return;
                }
                report(callback, Response.error(-1, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                mRunning.remove(c);
                Response<T> result;
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        result = Response.error(r.code(), new IOException("HTTP " + r.code() + " " + r.message()));
                    } else {
                        result = Response.success(callback.convertResponse(r), r.code());
                    }
                } catch (Throwable t) {
                    result = Response.error(response.code(), t);
                }
                if (!c.isCanceled()) {
                    report(callback, result);
                }
            }
        });
    }

    private <T> void report(Callback<T> callback, Response<T> response) {
        mMain.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
