/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here: set-up calls, kept in memory.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static boolean sInitialized;
    private static boolean sDebug;

    public static void sdkInitialize(Context context) {
        // Only a flag is set: the context is not kept and no app id is read from the manifest,
        // both of which the SDK does.
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        sDebug = enabled;
    }

    public static boolean isDebugEnabled() {
        return sDebug;
    }

    /** The stand-in writes no SDK log. */
    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
