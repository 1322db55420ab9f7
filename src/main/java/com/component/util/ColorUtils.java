/*
 * Resolves colours against BaseApp.mContext, so it works without an activity but needs that
 * context set first.
 */
package com.component.util;

import androidx.core.content.ContextCompat;

import com.component.activity.BaseApp;

/**
 * Colour resources of the application.
 */
public class ColorUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.mContext, colorRes);
    }
}
