/*
 * Stands in for OkServer (com.lzy.okserver), which Maven Central does not serve: keeps the download
 * tasks by tag, the folder they write to, and the threads they run on.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> mTasks = new ConcurrentHashMap<>();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    /**
     * Null until setFolder, so tasks write under "."; OkDownload defaults to a download folder on
     * external storage.
     */
    private String mFolder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for this tag (use save() to keep it). */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        return new DownloadTask(tag, request);
    }

    public OkDownload setFolder(String folder) {
        mFolder = folder;
        return this;
    }

    public String getFolder() {
        return mFolder;
    }

    public boolean hasTask(String tag) {
        return tag != null && mTasks.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : mTasks.get(tag);
    }

    /** Forgets the task of this tag (its file stays). */
    public DownloadTask removeTask(String tag) {
        return tag == null ? null : mTasks.remove(tag);
    }

    public void addTask(String tag, DownloadTask task) {
        mTasks.put(tag, task);
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
