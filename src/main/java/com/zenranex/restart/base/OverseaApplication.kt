/*
 * Oversea variant: after all base initialization, also starts AppsFlyer tracking and the Google
 * advertising ID.
 */
package com.zenranex.restart.base

import com.component.util.googlestore.AdvertisingIdClient
import com.zenranex.restart.utils.AppsFlyerManger

class OverseaApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppsFlyerManger.init(this)
        AdvertisingIdClient.initGoogleId()
    }
}
