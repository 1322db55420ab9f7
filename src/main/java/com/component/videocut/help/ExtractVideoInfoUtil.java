/*
 * Holds one MediaMetadataRetriever, opened on a single path by the constructor. Length and frame
 * reads may follow in any order and any number of times, and release must be the last call.
 */
package com.component.videocut.help;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads a video file: its length and single frames.
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    /** Length in milliseconds, as text. */
    public String getVideoLength() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    /** The frame at timeMs (the nearest key frame). */
    public Bitmap extractFrame(long timeMs) {
        // The retriever takes microseconds, so 1500 ms becomes 1 500 000.
        return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
