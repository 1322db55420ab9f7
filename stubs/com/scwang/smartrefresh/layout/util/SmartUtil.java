/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): unit conversion helper.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {
    /** Density-independent pixels to whole pixels, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
