/*
 * Stands in for localization-activity (com.akexorcist.localizationactivity), which Maven Central does
 * not serve: where the chosen language (and the default used while none is chosen) is kept, in the
 * app's SharedPreferences.
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LanguageSetting {
    public static final LanguageSetting INSTANCE = new LanguageSetting();

    private static final String PREFS = "localization_language";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT = "default_language";

    private LanguageSetting() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The chosen language, else the default one, else null. */
    public static Locale getLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String tag = prefs.getString(KEY_LANGUAGE, null);
        if (tag == null) {
            tag = prefs.getString(KEY_DEFAULT, null);
        }
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    static void setDefaultLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_DEFAULT, locale.toLanguageTag()).apply();
    }

    /** Forgets the chosen language, so the default one applies again. */
    public void clear(Context context) {
        prefs(context).edit().remove(KEY_LANGUAGE).apply();
    }
}
