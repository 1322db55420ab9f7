/*
 * Gathers the video helpers for the trimming screen. They cover output folders and names under the
 * app's external files folder (or internal files when that is absent), time formatting, reading a
 * video's length, listing the media store's videos, and cutting a clip. Listing and cutting are
 * cold Observables: nothing runs until subscribe, the work runs on the io scheduler, and the
 * single result arrives on the main thread. A cut copies encoded samples from a MediaExtractor
 * straight into a MediaMuxer, so the output keeps the source codecs and begins on a key frame.
 */
package com.component.videocut.help;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The device's videos, their length, and cutting a part out of one (without re-encoding). The
 * Observables work in the background and answer on the main thread.
 */
public class VideoUtil {

    /**
     * One encoded sample is read into a buffer of this size at a time, so a whole sample must fit
     * in it.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /** The folder for the frames shown while trimming. */
    public static String getSaveEditThumbnailDir(Context context) {
        File dir = new File(baseDir(context), "edit_thumbs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** A new file path in the folder dirName: prefix, the time, ".mp4". */
    public static String getTrimmedVideoPath(Context context, String dirName, String prefix) {
        File dir = new File(baseDir(context), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current millisecond count keeps successive names apart.
        return new File(dir, prefix + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    private static File baseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles gives null for a plain file, which ends the recursion. Folder contents go
        // first because a non-empty folder cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** seconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String convertSecondsToTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // Example: 3725 s gives 1 h, 125 % 3600 / 60 = 2 min and 5 s, so "1:02:05"; 125 s gives
        // "2:05". Locale.US keeps ASCII digits whatever the device locale.
        return hours > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, secs);
    }

    /** The video's length in whole seconds (0 when it cannot be read). */
    public static long getVideoTimeByPath(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is milliseconds as text. Integer division drops the fraction, so 90 500
            // ms gives 90 s.
            return duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the part of src from startSec to endSec to dst and emits dst. The cut starts at the
     * key frame at or before startSec, since the samples are copied as they are.
     */
    public static Observable<String> cutVideo(final String src, final String dst, final long startSec, final long endSec) {
        // An exception thrown by cut reaches the subscriber's onError, because create routes
        // exceptions from its body there.
        return Observable.<String>create(emitter -> {
            // Converts seconds to microseconds, the unit MediaExtractor and MediaMuxer use: 12 s
            // becomes 12 000 000.
            cut(src, dst, startSec * 1_000_000L, endSec * 1_000_000L);
            emitter.onNext(dst);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void cut(String src, String dst, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track index to its muxer track index. -1 marks a track that is
            // left out.
            int[] muxerTracks = new int[trackCount];
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected; other tracks are neither read nor
                // written.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                } else {
                    muxerTracks[i] = -1;
                }
            }
            // Every track must be added before start, because the muxer refuses addTrack
            // afterwards.
            muxer.start();
            // Selected tracks move to the last sync sample at or before startUs. A cut asked to
            // begin at 10 s may therefore begin at an earlier key frame, such as 8 s, and come out
            // longer.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstSampleUs = -1;
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // A negative size means no samples are left.
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // The first sample later than endUs, on any selected track, ends the whole copy.
                if (sampleTime > endUs) {
                    break;
                }
                // The first copied sample's time becomes zero in the output. With a key frame at 8
                // 000 000 µs, a sample at 8 040 000 µs is written at 40 000.
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleTime;
                }
                int track = muxerTracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.presentationTimeUs = sampleTime - firstSampleUs;
                    // Carries the extractor's sync flag over as the muxer's key-frame flag, so the
                    // output marks its key frames.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // stop finalises the MP4. It runs only after the loop ends normally, while the
            // releases in finally run either way.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /** The videos in the device's media store, newest first. */
    public static Observable<ArrayList<LocalVideoModel>> getLocalVideoFiles(final Context context) {
        return Observable.<ArrayList<LocalVideoModel>>create(emitter -> {
            // Emits one item, the whole list, and then completes.
            emitter.onNext(queryVideos(context));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("deprecation")
    private static ArrayList<LocalVideoModel> queryVideos(Context context) {
        ArrayList<LocalVideoModel> videos = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION
        };
        // Sorted by DATE_ADDED descending, so the newest video comes first. A null cursor gives an
        // empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                // Columns are read by their order in the projection: 0 id, 1 DATA, 2 name, 3
                // duration.
                long id = cursor.getLong(0);
                String data = cursor.getString(1);
                LocalVideoModel model = new LocalVideoModel();
                model.setVideoId(id);
                model.setToUnityPath(data);
                // From Q on, the picker opens videos through content URIs built from the row id.
                // Earlier releases use the DATA path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    model.setVideoPath(uri.toString());
                } else {
                    model.setVideoPath(data);
                }
                model.setVideoName(cursor.getString(2));
                // DURATION is stored in milliseconds.
                model.setDuration(cursor.getLong(3));
                videos.add(model);
            }
        }
        return videos;
    }
}
