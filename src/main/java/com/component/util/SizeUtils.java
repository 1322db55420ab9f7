/*
 * Converts between dp and pixels with the density of BaseApp.mContext, or of the system resources
 * when it is unset; the int overloads only widen to float.
 */
package com.component.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.component.activity.BaseApp;

/**
 * dp and pixel conversions with the application's display metrics.
 */
public class SizeUtils {

    private static DisplayMetrics metrics() {
        return BaseApp.mContext != null ? BaseApp.mContext.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        // Adds 0.5, then truncates: 10.4 dp at density 3 is 31.2 + 0.5, so 31 px.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int px2dp(int pxValue) {
        return px2dp((float) pxValue);
    }
}
