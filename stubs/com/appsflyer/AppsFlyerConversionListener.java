/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer), a tracking service that is not rebuilt
 * here: told where the install came from.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
