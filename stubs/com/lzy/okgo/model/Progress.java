/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: the state of one download,
 * as handed to its listeners.
 */
package com.lzy.okgo.model;

public class Progress {
    /**
     * OkGo's WAITING (1) and PAUSE (3) states are absent.
     */
    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    /** -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Throwable exception;
    /** Whatever the app attached to the download. */
    public Object extra1;
}
