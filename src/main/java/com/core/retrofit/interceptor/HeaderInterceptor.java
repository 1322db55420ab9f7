/*
 * Application interceptor that, when HttpManager.mutualCallback is set, adds the callback's
 * headers and query parameters to each request, asking for them by the full url. Without a
 * callback the request passes through untouched, and entries with a null key or value are always
 * skipped.
 */
package com.core.retrofit.interceptor;

import com.core.retrofit.HttpManager;
import com.core.retrofit.HttpMutualCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头与url参数:取自HttpManager.mutualCallback
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpMutualCallback callback = HttpManager.mutualCallback;
        if (callback == null) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = callback.getHeaders(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        // Applied after getHeaders because header() removes every existing value of that name: if
        // getHeaders adds token=a and getReHeaders gives token=b, the request carries only
        // token=b.
        Map<String, String> reHeaders = callback.getReHeaders(url);
        if (reHeaders != null) {
            for (Map.Entry<String, String> entry : reHeaders.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        Map<String, String> parameters = callback.getParameters(url);
        // Parameters are appended, so a name already present in the query appears twice rather
        // than being replaced.
        if (parameters != null && !parameters.isEmpty()) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(urlBuilder.build());
        }
        return chain.proceed(builder.build());
    }
}
