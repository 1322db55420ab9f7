/*
 * Reports the outcome of a share started from the game screen to the log, a toast and Unity.
 * onStart remembers the platform, hooks a lifecycle listener and logs the start. onResult, onError
 * and onCancel each clear the platform, unhook the listener, log the result, show a toast and send
 * it to Unity. For WeChat and WeChat Moments, coming back to StartGameActivity counts as success.
 */
package com.zenranex.restart.utils.share

import android.app.Activity
import com.component.activity.BaseApp
import com.component.share.LogShareType
import com.component.util.StringUtil
import com.component.util.Track
import com.component.util.UnityHelper
import com.core.toaster.Toaster
import com.zenranex.restart.R
import com.zenranex.restart.StartGameActivity
import com.zenranex.restart.utils.SimpleActivityLifecycleCallbacks
import com.dallafen.socialize.UMShareListener
import com.dallafen.socialize.bean.SHARE_MEDIA

class UnityShareCallback(private val gameActivity: StartGameActivity, private val mapId: String?) :
    UMShareListener() {

    /**
     * Platform of the share in progress; it is non-null only between onStart and the first result
     * callback.
     */
    private var sharingMedia: SHARE_MEDIA? = null
    private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // The type check matters below Android Q, where the listener is app-wide and sees
            // every activity. onResult nulls sharingMedia and unregisters, so this fires at most
            // once per share.
            if (activity is StartGameActivity
                && (sharingMedia == SHARE_MEDIA.WEIXIN || sharingMedia == SHARE_MEDIA.WEIXIN_CIRCLE)
            ) {
                //当从微信回到游戏后，若没有分享失败情况，则回调分享成功
                onResult(sharingMedia!!)
            }
        }
    }

    private fun registerCallback() {
        // From Android Q an Activity can hold its own lifecycle callbacks; older versions fall
        // back to registering on the application.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            gameActivity.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        } else {
            BaseApp.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    private fun unregisterCallback() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            gameActivity.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        } else {
            BaseApp.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    fun reportShareStartLog(shareType: String) {
        Track.reportLogActionGameShareStart(shareType, mapId ?: "")
    }

    /**
     * The result code is "1" for success and "2" for both failure and cancel; a null mapId is
     * logged as an empty string.
     */
    fun reportShareResultLog(shareType: String, isSuccess: Boolean) {
        Track.reportLogActionGameShareResult(shareType, mapId ?: "", if (isSuccess) "1" else "2")
    }

    override fun onStart(platform: SHARE_MEDIA) {
        sharingMedia = platform
        registerCallback()
        reportShareStartLog(LogShareType.getShareMediaLogType(platform))
    }

    override fun onResult(platform: SHARE_MEDIA) {
        sharingMedia = null
        unregisterCallback()
        reportShareResultLog(LogShareType.getShareMediaLogType(platform), true)
        Toaster.show(StringUtil.getString(R.string.share_result))
        // Platforms with no UnityShareMedia entry are still logged and toasted but are not
        // reported to Unity.
        value2UnityShareMedia(platform)?.let {
            UnityHelper.sendShareCallbackToUnity(true, it.key, "")
        }
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        sharingMedia = null
        unregisterCallback()
        reportShareResultLog(LogShareType.getShareMediaLogType(platform), false)
        Toaster.show(StringUtil.getString(R.string.share_error))
        value2UnityShareMedia(platform)?.let {
            // Unity gets the throwable's message, which may be null.
            UnityHelper.sendShareCallbackToUnity(false, it.key, t.message)
        }
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        sharingMedia = null
        unregisterCallback()
        reportShareResultLog(LogShareType.getShareMediaLogType(platform), false)
        Toaster.show(StringUtil.getString(R.string.share_error))
        value2UnityShareMedia(platform)?.let {
            UnityHelper.sendShareCallbackToUnity(false, it.key, "cancel")
        }
    }
}
