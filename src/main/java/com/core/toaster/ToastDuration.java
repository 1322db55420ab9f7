/*
 * Display time for a toast in milliseconds, with two preset values and mk for any other.
 */
package com.core.toaster;

import android.widget.Toast;

/**
 * Toast显示时长
 */
public final class ToastDuration {
    public static final ToastDuration SHORT = new ToastDuration(2000);
    public static final ToastDuration LONG = new ToastDuration(3500);

    private final int millis;

    private ToastDuration(int pMillis) {
        millis = pMillis;
    }

    /**
     * 自定义时长,单位毫秒
     */
    public static ToastDuration mk(int pMillis) {
        return new ToastDuration(pMillis);
    }

    public int gDuration() {
        return millis;
    }

    /**
     * @return 能容纳该时长的系统Toast时长
     */
    int toastLength() {
        // The system offers only two lengths: anything above the short preset, for example
        // mk(2500), maps to LENGTH_LONG, and 2000 or less maps to LENGTH_SHORT.
        return millis > SHORT.millis ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
