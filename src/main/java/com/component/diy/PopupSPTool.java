/*
 * Static accessors over the SpTool named popup_sp, which is fetched again through SpManager.getSp
 * for each call and never kept. Callers pass one of the four public key constants together with a
 * default for when the key is absent. Each typed getter is paired with a setter of the same type.
 */
package com.component.diy;

import com.core.sptool.SpManager;
import com.core.sptool.SpTool;

/**
 * Preferences of the home pop-up: which pop-up was shown, when, and whether the user asked not to
 * see it again or already opened its page.
 */
public class PopupSPTool {

    private static final String SP_NAME = "popup_sp";

    /**
     * Values are stored under these strings, not under the field names; for example, pupupId is
     * saved as popup_id.
     */
    public static final String pupupId = "popup_id";
    public static final String pupupNow = "popup_now";
    public static final String pupupFrequency = "popup_frequency";
    public static final String goDetailPage = "popup_go_detail_page";

    private static SpTool sp() {
        return SpManager.getSp(SP_NAME);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().putInt(key, value);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().putBoolean(key, value);
    }
}
