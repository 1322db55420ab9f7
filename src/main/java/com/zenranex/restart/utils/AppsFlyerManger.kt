/*
 * Starts the AppsFlyer SDK with a fixed dev key and a listener. The listener only writes
 * conversion and attribution results, or their error messages, to the debug log.
 */
package com.zenranex.restart.utils

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.core.logger.Logger

object AppsFlyerManger {

    private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * init runs before start, so the key and listener are set on the shared SDK instance before
     * tracking begins; SDK debug logging is switched off.
     */
    fun init(context: Application) {
        AppsFlyerLib.getInstance().init(
            AF_DEV_KEY,
            AppAppsFlyerConversionListener(),
            context
        ).setDebugLog(false)
        AppsFlyerLib.getInstance().start(context)
    }

    private class AppAppsFlyerConversionListener : AppsFlyerConversionListener {
        /**
         * Logs each key with its value, one line per attribute; an empty map logs nothing.
         */
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
            for (attrName in conversionData.keys) {
                Logger.d("attribute: $attrName = " + conversionData[attrName])
            }
        }

        override fun onConversionDataFail(errorMessage: String) {
            Logger.d( "error getting conversion data: $errorMessage")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
            for (attrName in attributionData.keys) {
                Logger.d("attribute: " + attrName + " = " + attributionData[attrName].toString())
            }
        }

        override fun onAttributionFailure(errorMessage: String) {
            Logger.d("error onAttributionFailure : $errorMessage")
        }

    }
}
