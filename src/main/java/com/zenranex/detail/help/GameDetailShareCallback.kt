/*
 * Turns the share lifecycle callbacks on the game detail page into tracking reports. Each callback
 * first maps the platform to a log type string through LogShareType. onStart reports a share
 * start, and the other three callbacks report a share result. Error and cancel both count as a
 * failure and show the same share_error toast.
 */
package com.zenranex.detail.help

import android.content.Context
import com.component.share.LogShareType
import com.component.util.StringUtil
import com.component.util.Track
import com.core.toaster.Toaster
import com.zenranex.detail.R
import com.dallafen.socialize.UMShareListener
import com.dallafen.socialize.bean.SHARE_MEDIA

class GameDetailShareCallback constructor(private val context: Context) :
    UMShareListener() {

    override fun onStart(platform: SHARE_MEDIA) {
        val shareMedia = LogShareType.getShareMediaLogType(platform)
        reportShareStartLog(shareMedia)
    }

    override fun onResult(platform: SHARE_MEDIA) {
        val shareMedia = LogShareType.getShareMediaLogType(platform)
        reportShareResultLog(shareMedia, true)
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        val shareMedia = LogShareType.getShareMediaLogType(platform)
        reportShareResultLog(shareMedia, false)
        Toaster.show(StringUtil.getString(R.string.share_error))
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        val shareMedia = LogShareType.getShareMediaLogType(platform)
        reportShareResultLog(shareMedia, false)
        // Cancelling is treated exactly like an error: it is reported with the failure code and
        // shows the same toast, so a user who backs out sees the error message.
        Toaster.show(StringUtil.getString(R.string.share_error))
    }

    fun reportShareStartLog(shareType: String) {
        Track.reportLogActionGameDetailShareStart(shareType)
    }

    // "1" = success, "2" = failure
    fun reportShareResultLog(shareType: String, isSuccess: Boolean) {
        Track.reportLogActionGameDetailShareResult(
            shareType,
            if (isSuccess) "1"
            else "2"
        )
    }
}
