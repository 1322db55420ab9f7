/*
 * Shares images and links through the social share API, or through Android's system share chooser.
 * shareImage first checks that the target app is installed and shows a toast if it is not, while
 * shareLink sends without that check. The system paths build an ACTION_SEND intent and open a
 * chooser, and the image path exposes its file through a FileProvider URI. Overloads with fewer
 * arguments fill in an empty text and a no-op listener, so Java callers need not pass the
 * defaults.
 */
package com.component.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.os.Parcelable
import androidx.core.content.FileProvider
import com.component.util.StringUtil
import com.core.frame.utils.Utils
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.dallafen.socialize.ShareAction
import com.dallafen.socialize.UMShareAPI
import com.dallafen.socialize.UMShareListener
import com.dallafen.socialize.bean.SHARE_MEDIA
import com.dallafen.socialize.media.UMImage
import com.dallafen.socialize.media.UMWeb
import java.io.File
import kotlin.jvm.JvmStatic

object ShareUtil {
    @JvmStatic
    fun shareImage(context: Activity, platform: SHARE_MEDIA?, shareInfo: UMImage, shareContent: String? = "", callback: UMShareListener? = DefaultUMShareListener()) {
        // When the check fails, nothing is sent and the user only sees the not-installed toast.
        if (isSharePlatformEnable(context, platform)) {
            ShareAction(context).
                    setPlatform(platform).
                    withMedia(shareInfo).
                    withText(shareContent).
                    setCallback(callback).share()
        } else {
            Toaster.show(StringUtil.getString(R.string.appuninstore))
        }
    }

    @JvmStatic
    fun shareLink(context: Activity, platform: SHARE_MEDIA?, shareInfo: UMWeb, shareContent: String? = "", callback: UMShareListener? = DefaultUMShareListener()) {
        // No install check runs here, so the share goes straight to the platform.
        ShareAction(context).
                setPlatform(platform).
                withMedia(shareInfo).
                withText(shareContent).
                setCallback(callback).share()
    }

    private fun isSharePlatformEnable(context: Activity, shareMedia: SHARE_MEDIA?): Boolean {
        // QZONE is not checked as its own app; its availability comes from whether QQ is
        // installed.
        return if (shareMedia == SHARE_MEDIA.QZONE) {
            UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)
        } else {
            UMShareAPI.get(context).isInstall(context, shareMedia)
        }
    }

    @JvmStatic
    fun shareLinkWithSystem(context: Activity, contentUrl: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The URL fills both the subject and the body, and it is also the chooser title below.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, contentUrl)
        sendIntent.putExtra(Intent.EXTRA_TEXT, contentUrl)
        sendIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(sendIntent, contentUrl))
    }

    @JvmStatic
    fun shareImageWithSystem(context: Activity, media: File) {
        // The authority is the package name plus ".fileProvider"; it must match a provider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", media)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        sendIntent.type = "image/*"
        context.startActivity(Intent.createChooser(sendIntent, ""))
    }

    /**
     * Returns null when no activity resolves the intent or when the filtered list is empty.
     * Otherwise it wraps the intent in a chooser and passes the per-app labeled intents as its
     * initial entries.
     */
    private fun createSystemShareIntentChooser(intent: Intent, title: String = ""): Intent? {
        val activities = Utils.getApp().packageManager.queryIntentActivities(intent, 0)

        if (activities.isEmpty()) {
            return null
        }

        val intentList = createFilterShareIntentList(intent, activities)

        if (intentList.isEmpty()) {
            return null
        }

        val intentChooser = Intent.createChooser(intent, title)

        intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())

        return intentChooser
    }

    /**
     * Walks the resolved activities in order and keeps only the first one for each visible label,
     * so two activities both labeled "Mail" give one entry. Each kept entry is a copy of the base
     * intent pinned to that activity's component.
     */
    private fun createFilterShareIntentList(intent: Intent, queryIntentActivities: List<ResolveInfo>): List<Intent> {
        val pm = Utils.getApp().packageManager
        val labelIntentList = mutableListOf<Intent>()
        val labeledApps = mutableListOf<String>()

        for (resInfo in queryIntentActivities) {
            val info = resInfo.activityInfo
            val labeledAppName = resInfo.loadLabel(pm).toString()

            if (labeledApps.contains(labeledAppName)) {
                continue
            }

            // Copies the base intent, so setting the component here changes neither the caller's
            // intent nor earlier entries.
            val intent = Intent(intent)

            intent.component = ComponentName(info.packageName, info.name)

            // The package name is the source used to look up the icon resource, and the label is
            // loaded again for display.
            labelIntentList.add(LabeledIntent(intent, info.packageName, resInfo.loadLabel(pm), resInfo.icon))
            labeledApps.add(labeledAppName)
        }

        return labelIntentList
    }

    /**
     * there may be some redundant code as below trying to be compatible with java
     * */
    @JvmStatic
    fun shareImage(context: Activity, media: SHARE_MEDIA?, shareInfo: UMImage) {
        // Each overload forwards to the full version, passing an empty text and a new no-op
        // listener where the caller gives none.
        shareImage(context, media, shareInfo, "", DefaultUMShareListener())
    }

    @JvmStatic
    fun shareImage(context: Activity, media: SHARE_MEDIA?, shareInfo: UMImage, s: String?) {
        shareImage(context, media, shareInfo, s, DefaultUMShareListener())
    }

    @JvmStatic
    fun shareLink(context: Activity, media: SHARE_MEDIA?, shareInfo: UMWeb) {
        shareLink(context, media, shareInfo, "", DefaultUMShareListener())
    }

    @JvmStatic
    fun shareLink(context: Activity, media: SHARE_MEDIA?, shareInfo: UMWeb, s: String?) {
        shareLink(context, media, shareInfo, s, DefaultUMShareListener())
    }

    /**
     * Default listener whose callbacks are all empty, so results, errors and cancellations are
     * ignored. It is open, so callers can override only the callbacks they need.
     */
    open class DefaultUMShareListener : UMShareListener() {

        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }
}
