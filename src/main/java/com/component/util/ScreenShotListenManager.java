/*
 * Watches the media store's external images while started. startListen registers a content
 * observer whose callbacks run on the main looper, and each change makes checkLatest query the
 * newest image; a fresh one whose lower-cased path holds a keyword goes to the listener once.
 * stopListen unregisters the observer, which stays registered until it is called, so the two must
 * be paired.
 */
package com.component.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Notices screenshots: while listening, every new image the media store gets whose path or name
 * says "screenshot" and that was added in the last few seconds is reported with its path.
 */
public class ScreenShotListenManager {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screencap", "截屏"};
    /**
     * Ten seconds; an image added earlier than that is taken as old media rather than a new
     * screenshot.
     */
    private static final long MAX_AGE_MS = 10_000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * The path last reported, so repeated change callbacks for the same newest image do not report
     * it twice.
     */
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        // The application context is kept when there is one, so the registered observer does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public ScreenShotListenManager setListener(OnScreenShotListener listener) {
        this.listener = listener;
        return this;
    }

    public void startListen() {
        // A second call while listening does nothing, so only one observer is ever registered.
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatest();
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void checkLatest() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED counts seconds, so it is scaled to milliseconds before it is compared
            // with the clock.
            long addedMs = cursor.getLong(1) * 1000L;
            if (path == null || path.equals(lastPath) || System.currentTimeMillis() - addedMs > MAX_AGE_MS) {
                return;
            }
            // Locale.ROOT keeps lower-casing the same in every device locale, so "SCREENSHOT"
            // always matches "screenshot".
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures of the query are logged, and that change is ignored.
            e.printStackTrace();
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
