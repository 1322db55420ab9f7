/*
 * Tells whether the device is a Smartisan phone by matching either the manufacturer or the brand,
 * case-insensitively.
 */
package com.component.util;

import android.os.Build;

/**
 * Which vendor's system the device runs.
 */
public class Rom {

    /** Smartisan phones. */
    public static boolean isSmartisan() {
        return "smartisan".equalsIgnoreCase(Build.MANUFACTURER) || "smartisan".equalsIgnoreCase(Build.BRAND);
    }
}
