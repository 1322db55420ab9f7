/*
 * Thin static wrapper over the SpTool named diy_sp, which it fetches again through SpManager.getSp
 * on every call. getString without a default returns an empty string. clearCache removes only the
 * photoCache entry and leaves all other keys alone.
 */
package com.component.diy;

import com.core.sptool.SpManager;
import com.core.sptool.SpTool;

/**
 * Preferences of the DIY editor; "photoCache" holds the draft the user left.
 */
public class DiySPTool {

    private static final String SP_NAME = "diy_sp";
    private static final String PHOTO_CACHE = "photoCache";

    private static SpTool sp() {
        return SpManager.getSp(SP_NAME);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().putString(key, value);
    }

    /** Drops the saved DIY draft. */
    public static void clearCache() {
        sp().remove(PHOTO_CACHE);
    }
}
