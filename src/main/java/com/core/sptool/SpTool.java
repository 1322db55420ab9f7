/*
 * Thin wrapper over one private-mode SharedPreferences file. Readers return the stored value or
 * the given default. Every writer commits its own edit with apply, so the new value is visible at
 * once while the disk write happens in the background.
 */
package com.core.sptool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单个SharedPreferences文件的读写
 */
public final class SpTool {
    private final SharedPreferences sp;

    /**
     * Package-private, so instances come from SpManager, which caches one per file name.
     */
    SpTool(Context pContext, String pSpName) {
        sp = pContext.getSharedPreferences(pSpName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
