/*
 * Stands in for localization-activity (com.akexorcist.localizationactivity), which Maven Central does
 * not serve: told around a change of the app's language.
 */
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
