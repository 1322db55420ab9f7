/*
 * Stands in for localization-activity (com.akexorcist.localizationactivity): puts a language into a
 * configuration or a set of resources.
 */
package com.akexorcist.localizationactivity.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

final class LocaleConfig {
    private LocaleConfig() {
    }

    static Configuration with(Configuration base, Locale locale) {
        Configuration config = new Configuration(base);
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        config.setLayoutDirection(locale);
        return config;
    }

    /** Changes the resources in place when they are in another language. */
    @SuppressWarnings("deprecation")
    static Resources apply(Resources resources, Locale locale) {
        if (locale != null && !locale.equals(resources.getConfiguration().getLocales().get(0))) {
            resources.updateConfiguration(with(resources.getConfiguration(), locale), resources.getDisplayMetrics());
        }
        return resources;
    }
}
