/*
 * Downloads a URL into a local file on OkHttp's background threads, reporting progress, success
 * and failure to an OnDownloadListener. get lazily creates one shared instance, and its
 * constructor builds the client once from the timeout fields. download first calls cancelTag with
 * the URL as the tag, then enqueues the request through the Firebase performance wrapper. The
 * response callback creates the target directory, copies the body into the file in 2 KB chunks,
 * and closes both streams in finally.
 */
package com.zenranex.restart.utils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载的工具类
 * */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient.Builder builder;
    private final OkHttpClient okHttpClient;
    //超时时间目前的设置是默认30秒
    public int connect_timeout = 30;
    public int read_timeout = 30;
    /**
     * 默认写入超时
     */
    public int write_timeout = 180;

    public DownloadUtil() {
        builder = new OkHttpClient.Builder();
        builder.connectTimeout(connect_timeout, TimeUnit.SECONDS);
        builder.writeTimeout(write_timeout, TimeUnit.SECONDS);
        builder.readTimeout(read_timeout, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url
     * @param destFileDir 本地问加路径
     * @param destFileName 文件名
     * @param listener 回调接口
     */
    public void download(final String url, final String destFileDir, final String destFileName,
                         final OnDownloadListener listener) {
        //取消请求
        cancelTag(okHttpClient, url);
        Request request = new Request.Builder().url(url).build();

        // Both callbacks run on an OkHttp worker thread, so listener code that touches UI must
        // switch threads itself.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // Missing parent folders are created too; if this fails, FileOutputStream throws
                // later and the error reaches onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                //如果存在 数据则覆盖原来的
                File file = new File(dir, destFileName);

                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches the same catch as
                    // stream errors and the listener gets a failure instead of a file.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    long total = response.body().contentLength();
                    // Opening without append mode truncates an existing file of the same name.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The percentage is computed from the bytes written so far; for example
                        // 1024 of 4096 bytes gives 0.25 × 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        float itemValue = sum * 1.0f;
                        listener.onDownloading(progress);
                        // Also reports raw bytes written and the Content-Length total, for
                        // listeners that format progress themselves.
                        listener.onDownloading((long)itemValue,total);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception in the copy ends here, so one response produces either
                    // onDownloadSuccess or onDownloadFailed, never both.
                    listener.onDownloadFailed(e);

                } finally {

                    try {
                        // Each stream closes in its own try, so a failure closing the input still
                        // lets the file stream close.
                        if (is != null) is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 取消请求
     */
    public void cancelTag(OkHttpClient okHttpClient, Object tag) {
        if (tag == null) return;
        // Scans queued and running calls, so a matching call is cancelled whether or not it has
        // started; tags are compared with equals.
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);
        /**
         * 下载进度
         */
        void onDownloading(int progress);

        void onDownloading(long progress,long total);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
