/*
 * Runs as its own thread: after start() it opens the video with MediaMetadataRetriever, takes
 * frames at equal steps, saves each scaled copy as a JPEG, and posts a VideoEditInfo to the
 * handler, whose thread receives the results. stopExtract sets a volatile flag that the loop
 * checks before each frame and before each post. The retriever is released in finally however the
 * loop ends.
 */
package com.component.videocut.help;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes thumbnailsCount frames, evenly spread between startMs and endMs, from a video, scales each
 * to width x height, saves them as JPEG files in outDir and posts each to handler as a message
 * with what 0 and a VideoEditInfo (file path and frame time).
 */
public class ExtractFrameWorkThread extends Thread {

    public static final int MSG_SAVE_SUCCESS = 0;

    private final int width;
    private final int height;
    private final Handler handler;
    private final String videoPath;
    private final String outDir;
    private final long startMs;
    private final long endMs;
    private final int thumbnailsCount;
    private volatile boolean stop;

    public ExtractFrameWorkThread(int width, int height, Handler handler, String videoPath, String outDir,
                                  long startMs, long endMs, int thumbnailsCount) {
        super("ExtractFrameWorkThread");
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void run() {
        if (thumbnailsCount <= 0) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            File dir = new File(outDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Frames start at startMs and step evenly, and endMs itself is never taken: 0 to 10000
            // ms with 10 thumbnails gives a step of 1000 and frames at 0, 1000, ..., 9000.
            long step = (endMs - startMs) / thumbnailsCount;
            for (int i = 0; i < thumbnailsCount && !stop; i++) {
                long time = startMs + step * i;
                // getFrameAtTime takes microseconds, hence the * 1000; OPTION_CLOSEST_SYNC returns
                // the nearest sync frame, so the image can differ from the exact time.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // A time with no frame is skipped, so fewer messages than thumbnailsCount can
                    // arrive.
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                // The current millis and the index keep file names apart, both within one run and
                // across runs.
                File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                // createScaledBitmap returns the source when no scaling is needed, so frame is
                // recycled only when it is a separate bitmap.
                if (scaled != frame) {
                    frame.recycle();
                }
                scaled.recycle();
                // Checked again so that no result is posted after stopExtract, even though this
                // frame's file has already been written.
                if (!stop) {
                    VideoEditInfo info = new VideoEditInfo();
                    info.path = file.getAbsolutePath();
                    info.time = time;
                    Message msg = handler.obtainMessage(MSG_SAVE_SUCCESS, info);
                    handler.sendMessage(msg);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Any exception from release is logged, so it cannot escape run.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Stops after the frame being taken. */
    public void stopExtract() {
        stop = true;
    }
}
