/*
 * Stands in for localization-activity (com.akexorcist.localizationactivity), which Maven Central does
 * not serve: shows an activity in the chosen language. setLanguage stores a new language and
 * recreates the activity; an activity that comes back after the language was changed elsewhere
 * recreates itself in onResume.
 */
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    /** Notes the language the activity is created in. */
    public void onCreate() {
        currentLanguage = getLanguage(activity);
    }

    public void onResume(Context context) {
        Locale now = getLanguage(context);
        if (currentLanguage != null && now != null && !now.equals(currentLanguage)) {
            notifyChange(now);
        }
    }

    /** The base configuration with the chosen language, for applyOverrideConfiguration. */
    public Configuration updateConfigurationLocale(Context context) {
        Configuration base = context.getResources().getConfiguration();
        Locale locale = LanguageSetting.getLanguage(context);
        return locale == null ? new Configuration(base) : LocaleConfig.with(base, locale);
    }

    public Context getApplicationContext(Context applicationContext) {
        LocaleConfig.apply(applicationContext.getResources(), LanguageSetting.getLanguage(applicationContext));
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        return LocaleConfig.apply(resources, LanguageSetting.getLanguage(activity));
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, Locale.forLanguageTag(language.replace('_', '-')));
    }

    public void setLanguage(Context context, Locale locale) {
        if (locale.equals(getLanguage(context))) {
            return;
        }
        LanguageSetting.setLanguage(context, locale);
        notifyChange(locale);
    }

    /** The language shown: the chosen one, else the default, else the system's. */
    public Locale getLanguage(Context context) {
        Locale locale = LanguageSetting.getLanguage(context);
        return locale != null ? locale : Locale.getDefault();
    }

    private void notifyChange(Locale locale) {
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        currentLanguage = locale;
        LocaleConfig.apply(activity.getApplicationContext().getResources(), locale);
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners) {
            listener.onAfterLocaleChanged();
        }
    }
}
