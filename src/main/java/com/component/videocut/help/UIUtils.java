/*
 * Converts dp to pixels and reads the screen width from the display metrics of BaseApp.mContext,
 * or from the system's metrics when that is still null.
 */
package com.component.videocut.help;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.component.activity.BaseApp;

/**
 * Sizes for the video trimming screen.
 */
public class UIUtils {

    private static DisplayMetrics metrics() {
        return BaseApp.mContext != null ? BaseApp.mContext.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2Px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
