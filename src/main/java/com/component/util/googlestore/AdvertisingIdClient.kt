/*
 * Logs one debug line when initGoogleId is called and does nothing else; @JvmStatic lets Java call
 * it without INSTANCE.
 */
package com.component.util.googlestore

import com.core.logger.Logger

/**
 * Stand-in for reading the Google advertising id (an ad service, not rebuilt here): the id comes
 * only from Google Play services, which this build does not carry, so none is read and nothing is
 * stored; the app runs on without it.
 */
object AdvertisingIdClient {

    @JvmStatic
    fun initGoogleId() {
        Logger.d("AdvertisingIdClient: no advertising id service on this build")
    }
}
