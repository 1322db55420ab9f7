/*
 * Application interceptor that reports transfer progress to an IHttpProgress. In upload mode it
 * replaces the request body with one that counts bytes as they are written; in download mode it
 * replaces the response body with one that counts bytes as they are read. The callbacks run on
 * whichever thread writes or reads the body, not through HttpManager's main-thread executor. With
 * no listener, or no body to wrap, the call proceeds unchanged.
 */
package com.core.retrofit.interceptor;

import com.core.retrofit.callback.IHttpProgress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * 上传/下载进度:上传时包装请求体,下载时包装返回体,按传输字节回调IHttpProgress
 */
public final class ProgressInterceptor implements Interceptor {
    private final IHttpProgress progress;
    private final boolean upload;

    public ProgressInterceptor(IHttpProgress pProgress, boolean pUpload) {
        progress = pProgress;
        upload = pUpload;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (progress == null) {
            return chain.proceed(request);
        }
        if (upload) {
            if (request.body() == null) {
                return chain.proceed(request);
            }
            // The method is kept and only the body is swapped, so headers set by earlier
            // interceptors stay on the request.
            Request progressRequest = request.newBuilder()
                    .method(request.method(), new ProgressRequestBody(request.body(), progress)).build();
            return chain.proceed(progressRequest);
        }
        Response response = chain.proceed(request);
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), progress)).build();
    }

    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final IHttpProgress progress;

        ProgressRequestBody(RequestBody pDelegate, IHttpProgress pProgress) {
            delegate = pDelegate;
            progress = pProgress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // done is true only when the running count equals this length; with an unknown length
            // of -1 it stays false for every callback.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Counted after the write succeeds, so a failing write reports nothing for
                    // that chunk. A 10000-byte body written in chunks of 6000 and 4000 gives
                    // (6000, 10000, false) then (10000, 10000, true).
                    super.write(source, byteCount);
                    written += byteCount;
                    progress.onProgress(written, total, written == total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // Pushes bytes still held in the buffer through the counting sink; without it the tail
            // of the body would be neither sent nor counted.
            buffered.flush();
        }
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final IHttpProgress progress;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody pDelegate, IHttpProgress pProgress) {
            delegate = pDelegate;
            progress = pProgress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once, so repeated source() calls share one counting stream and the count
            // does not restart.
            if (source == null) {
                source = Okio.buffer(counting(delegate.source()));
            }
            return source;
        }

        private Source counting(Source pSource) {
            return new ForwardingSource(pSource) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // End of stream returns -1: the count stays unchanged and the final callback
                    // carries done = true.
                    boolean done = count == -1;
                    if (!done) {
                        read += count;
                    }
                    progress.onProgress(read, contentLength(), done);
                    return count;
                }
            };
        }
    }
}
