/*
 * Stands in for OkServer (com.lzy.okserver), which Maven Central does not serve: one file download
 * through OkGo's OkHttp client into OkDownload's folder. The body is written to a temporary file that
 * takes the final name once complete; progress, the end and failures go to the registered listeners
 * on the main thread. remove() stops it and deletes what was written.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Has no pause, priority or restart; tasks and their progress live only in memory, unlike
 * OkServer, which stores them in its database.
 */
public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;
    private volatile boolean removed;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        String path = android.net.Uri.parse(request.getUrl()).getLastPathSegment();
        // The name comes from the URL's last segment or the tag; OkServer takes it from the
        // response headers or URL when the download starts.
        progress.fileName = path == null || path.isEmpty() ? tag : path;
    }

    /** Replaces the listener of the same tag; null is ignored. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public DownloadTask extra1(Object extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Keeps the task in OkDownload under its tag. */
    public DownloadTask save() {
        // Only kept in memory; OkServer also writes the task to its database.
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    /** Starts the download unless it is already running. */
    public void start() {
        if (progress.status == Progress.LOADING) {
            return;
        }
        removed = false;
        progress.status = Progress.LOADING;
        progress.exception = null;
        // Always restarts at byte zero with no Range header, where OkServer resumes a partial
        // file.
        progress.currentSize = 0;
        progress.fraction = 0f;
        post(l -> l.onStart(progress));
        OkDownload.getInstance().execute(this::run);
    }

    /** Stops it, deletes its file and forgets it. */
    public void remove() {
        removed = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        OkDownload.getInstance().removeTask(progress.tag);
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        post(l -> l.onRemove(progress));
    }

    private void run() {
        File folder = new File(progress.folder == null ? "." : progress.folder);
        folder.mkdirs();
        File target = new File(folder, progress.fileName);
        // OkServer writes into the target file itself; here the target only appears once the .tmp
        // file is complete.
        File temp = new File(folder, progress.fileName + ".tmp");
        progress.filePath = target.getAbsolutePath();
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(request.toOkHttpRequest());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                progress.totalSize = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    long lastReport = 0;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        if (progress.totalSize > 0) {
                            progress.fraction = progress.currentSize / (float) progress.totalSize;
                        }
                        long now = System.currentTimeMillis();
                        if (now - lastReport > 200) {
                            lastReport = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            if (removed) {
                temp.delete();
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(target, progress));
        } catch (IOException e) {
            temp.delete();
            if (removed) {
                return;
            }
            progress.exception = e;
            progress.status = Progress.ERROR;
            post(l -> l.onError(progress));
        }
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void post(Event event) {
        MAIN.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : copy) {
                event.send(listener);
            }
        });
    }
}
