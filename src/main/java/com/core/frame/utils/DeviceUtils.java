/*
 * Reads screen sizes from the platform resources and the default display: the status bar height,
 * the height of the virtual navigation bar, and the screen height in dp.
 */
package com.core.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 设备屏幕相关
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * @return 状态栏高度(px),取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the system dimen is not found, and that case yields 0 px.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * @return 底部虚拟导航栏高度(px):屏幕真实高度减去可用高度
     */
    public static int getVirtualBarHeigh(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // The real metrics include the system bars, for example 2400 real minus 2280 usable gives
        // 120 px. Clamping keeps the result from going below zero.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * @return 屏幕高度(dp)
     */
    public static float getScreenDipY(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1920 px at density 3.0 gives 640 dp.
        return metrics.heightPixels / metrics.density;
    }
}
