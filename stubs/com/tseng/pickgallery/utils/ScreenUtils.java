/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): screen size
 * helper.
 */
package com.tseng.pickgallery.utils;

import android.content.Context;

public class ScreenUtils {
    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
