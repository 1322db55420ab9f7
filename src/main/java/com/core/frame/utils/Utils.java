/*
 * Small shared helpers: an empty check for text, access to the application instance, and unit
 * conversions between dp, sp and px. The conversions use the display metrics of the given context.
 */
package com.core.frame.utils;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import com.core.frame.basis.FrameApplication;

/**
 * 通用工具
 */
public final class Utils {
    private Utils() {
    }

    /**
     * @return null或长度为0时为true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static Application getApp() {
        return FrameApplication.instance();
    }

    /**
     * dp转px
     */
    public static float dp2px(Context context, float dpValue) {
        // applyDimension multiplies by density, for example 10 dp at density 2.0 gives 20.0 px.
        // The result is a float, so callers round or cast it themselves.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * px转dp
     */
    public static float px2dp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().density;
    }

    /**
     * sp转px
     */
    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * px转sp
     */
    public static float px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so this differs from px2dp when the font
        // size is not the default. For example, 30 px at scaledDensity 3.0 gives 10 sp.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
