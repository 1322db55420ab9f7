/*
 * Stands in for localization-activity (com.akexorcist.localizationactivity), which Maven Central does
 * not serve: keeps the Application's resources in the chosen language (or the default language while
 * none was chosen).
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public class LocalizationApplicationDelegate {

    public Context attachBaseContext(Context base) {
        LocaleConfig.apply(base.getResources(), LanguageSetting.getLanguage(base));
        return base;
    }

    public void onConfigurationChanged(Context context) {
        LocaleConfig.apply(context.getResources(), LanguageSetting.getLanguage(context));
    }

    public Resources getResources(Context baseContext, Resources resources) {
        return LocaleConfig.apply(resources, LanguageSetting.getLanguage(baseContext));
    }

    public Context getApplicationContext(Context applicationContext) {
        LocaleConfig.apply(applicationContext.getResources(), LanguageSetting.getLanguage(applicationContext));
        return applicationContext;
    }

    /** The language used while the user has chosen none. */
    public void setDefaultLanguage(Context context, Locale locale) {
        LanguageSetting.setDefaultLanguage(context, locale);
    }
}
