/*
 * Configures and starts the AppLog SDK with a fixed app id and channel, routes its log output to
 * Logger, and forwards a user id to it.
 */
package com.component.util

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.core.logger.Logger

object Volcengine {

    const val TAG: String = "com.bytedance.applog:"
    const val appId: String = "YOUR_APP_ID"  // APPID
    const val app_channel: String = "sample_channel"
    const val url_scheme: String = "rangersapplog.YOUR_URL_SCHEME" // URL Scheme (不含://)

    /**
     * All options are set on the config and on AppLog before AppLog.init, which receives the
     * finished config. Auto start is enabled on the config.
     */
    fun initRanger(context: Context) {
        val config = InitConfig(appId, app_channel)

        config.setUriConfig(0);
        config.setLogger { logInfo: String?, throwable: Throwable? ->
            Logger.d(TAG + logInfo + (throwable?.message ?: ""))
        }
        config.setEnablePlay(true)
        config.setAbEnable(true)
        AppLog.setEncryptAndCompress(true)
        config.setAutoStart(true);
        AppLog.init(context, config)
        Logger.d(TAG + "initRanger")
    }

    fun setUserUniqueID(id : String) {
        AppLog.setUserUniqueID(id)
    }
}
