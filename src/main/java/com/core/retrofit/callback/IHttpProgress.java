package com.core.retrofit.callback;

/**
 * 上传/下载进度
 */
public interface IHttpProgress {
    /**
     * @param progress 已传输字节数
     * @param total    总字节数,未知时为-1
     * @param done     是否传输完毕
     */
    void onProgress(long progress, long total, boolean done);
}
