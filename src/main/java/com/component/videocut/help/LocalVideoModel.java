/*
 * A plain holder, filled row by row from the media store query in VideoUtil. It keeps two paths:
 * from Android Q on, videoPath is a content URI built from the row id, while toUnityPath always
 * carries the store's file path column. Every field stays at its default until its setter is
 * called.
 */
package com.component.videocut.help;

import android.graphics.Bitmap;

/**
 * A video on the device, as the picker lists it. videoPath is what opens it (a content URI from
 * Android Q on, else a file path); toUnityPath is its file path.
 */
public class LocalVideoModel {
    /**
     * The media store row id. On Q and later, videoPath is built from it.
     */
    private long videoId;
    private String videoPath;
    private String toUnityPath;
    private String videoName;
    private long duration;
    private Bitmap thumbBitmap;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getToUnityPath() {
        return toUnityPath;
    }

    public void setToUnityPath(String toUnityPath) {
        this.toUnityPath = toUnityPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setThumbBitmap(Bitmap thumbBitmap) {
        this.thumbBitmap = thumbBitmap;
    }
}
