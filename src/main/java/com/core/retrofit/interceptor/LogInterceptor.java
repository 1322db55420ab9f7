/*
 * Application interceptor that writes one log entry per call. The entry holds the method and url,
 * optionally the request body and headers, then the status and elapsed time, and optionally the
 * response headers and body. A failed call is logged as an error and the exception is rethrown, so
 * the caller still sees it.
 */
package com.core.retrofit.interceptor;

import com.core.logger.LogTag;
import com.core.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 网络日志:details输出请求体与返回数据,detailsAll再输出请求头与返回头
 */
public final class LogInterceptor implements Interceptor {
    private static final long MAX_LOG_BODY = 64 * 1024;
    private final LogTag tag;
    private final boolean details;
    private final boolean detailsAll;

    public LogInterceptor(LogTag pTag, boolean pDetails, boolean pDetailsAll) {
        tag = pTag;
        details = pDetails;
        detailsAll = pDetailsAll;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder log = new StringBuilder();
        log.append(request.method()).append(' ').append(request.url());
        if (detailsAll) {
            log.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        // The body is written into a buffer to log it. One-shot bodies are skipped because they
        // cannot be written twice, and multipart bodies and bodies over 64 KB are skipped too; an
        // unknown length of -1 passes the size check.
        if (details && body != null && body.contentLength() <= MAX_LOG_BODY && !body.isOneShot()
                && (body.contentType() == null || !"multipart".equals(body.contentType().type()))) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            log.append("\nbody: ").append(buffer.readUtf8());
        }
        long start = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.e(tag, log, "\nfailed:", e);
            throw e;
        }
        log.append("\n<-- ").append(response.code()).append(' ').append(response.message())
                .append(" (").append(System.currentTimeMillis() - start).append("ms)");
        if (detailsAll) {
            log.append('\n').append(response.headers());
        }
        if (details) {
            // peekBody copies up to MAX_LOG_BODY bytes without consuming the body, leaving it
            // whole for the converter.
            log.append('\n').append(response.peekBody(MAX_LOG_BODY).string());
        }
        Logger.d(tag, log);
        return response;
    }
}
