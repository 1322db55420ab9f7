/*
 * Singleton entry point that forwards review requests to a single Platform instance created when
 * the object initializes.
 */
package com.component.util.platform

import android.app.Activity
import com.component.itface.CallBack

object PlatformUtil {
    private val platform: IPlatform = Platform()

    fun showAppStoreInnerReview(activity: Activity, callBack: CallBack?=null) {
        platform.showAppStoreInnerReview(activity,callBack)
    }

}
