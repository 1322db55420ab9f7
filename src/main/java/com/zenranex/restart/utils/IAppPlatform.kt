/*
 * Contract for showing a version-update prompt on an Activity, with an optional Boolean callback
 * for its result.
 */
package com.zenranex.restart.utils

import android.app.Activity
import com.component.itface.CallBackT
import com.component.model.ConfigBean

interface IAppPlatform {
    fun showVersionUpdateNew(context : Activity, config : ConfigBean, isAutoCheck : Boolean, tryAgain : Boolean, callBackT: CallBackT<Boolean>?)
}
