/*
 * Static entry point that forwards version-update requests to one shared AppPlatForm instance held
 * for the object's lifetime.
 */
package com.zenranex.restart.utils

import android.app.Activity
import com.component.itface.CallBackT
import com.component.model.ConfigBean

object AppPlatformUtil {

    private val platform = AppPlatForm()

    /**
     * JvmOverloads lets Java callers omit trailing arguments, which then default to automatic
     * check, no retry and no callback.
     */
    @JvmStatic
    @JvmOverloads
    fun showVersionUpdateNew(
        context: Activity,
        config: ConfigBean,
        isAutoCheck: Boolean = true,
        tryAgain: Boolean = false,
        callBackT: CallBackT<Boolean>? = null
    ) {
        platform.showVersionUpdateNew(context, config, isAutoCheck, tryAgain, callBackT)
    }
}
