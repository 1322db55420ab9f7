/*
 * Contract for showing an app store's in-app review prompt, optionally notifying a callback.
 */
package com.component.util.platform

import android.app.Activity
import com.component.itface.CallBack

interface IPlatform {
    fun showAppStoreInnerReview(activity: Activity, callBack: CallBack?=null)
}
