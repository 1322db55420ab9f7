/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: a GET request, sent through
 * OkGo's OkHttp client.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

/**
 * Keeps only URL and tag; OkGo's params, headers and per-request options are absent.
 */
public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public okhttp3.Request toOkHttpRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).get();
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    /** Sends the request; the callback is told on the main thread. */
    public void execute(Callback<T> callback) {
        OkGo.getInstance().enqueue(this, callback);
    }
}
