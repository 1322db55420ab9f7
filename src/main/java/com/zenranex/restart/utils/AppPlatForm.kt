/*
 * IAppPlatform implementation that passes the version-update request and its callback unchanged to
 * DialogUtilCompat.showVersionUpdateNew.
 */
package com.zenranex.restart.utils

import android.app.Activity
import com.component.itface.CallBackT
import com.component.model.ConfigBean

class AppPlatForm : IAppPlatform {
    override fun showVersionUpdateNew(
        context: Activity,
        config: ConfigBean,
        isAutoCheck: Boolean,
        tryAgain: Boolean,
        callBackT: CallBackT<Boolean>?
    ) {
        DialogUtilCompat.showVersionUpdateNew(context, config, isAutoCheck, tryAgain, callBackT)
    }
}
