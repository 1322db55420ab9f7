/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): guards against
 * a second tap following the first too quickly.
 */
package com.tseng.pickgallery.utils;

import android.os.SystemClock;

public class FastDoubleUtil {
    private static final long INTERVAL_MS = 500;
    private static long sLastClick = -INTERVAL_MS;

    /** true when the previous call was less than half a second ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < INTERVAL_MS;
        sLastClick = now;
        return fast;
    }
}
