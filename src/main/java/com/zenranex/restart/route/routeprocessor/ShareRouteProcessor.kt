/*
 * Handles image share links. It reads share_media and share_img from the postcard extras and maps
 * the media key to a UnityShareMedia. It then opens the system share sheet, saves the image to the
 * gallery, or shares through a third-party channel, using the activity on top of the stack as
 * host. When that activity is a StartGameActivity, the mapid extra feeds a UnityShareCallback.
 */
package com.zenranex.restart.route.routeprocessor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.share.ShareUtil
import com.component.util.StringUtil
import com.core.frame.basis.ActivityStackManager
import com.core.toaster.Toaster
import com.zenranex.restart.BuildConfig
import com.zenranex.restart.R
import com.zenranex.restart.StartGameActivity
import com.zenranex.restart.utils.share.UnityShareCallback
import com.zenranex.restart.utils.share.UnityShareMedia
import com.zenranex.restart.utils.share.key2UnityShareMedia
import com.dallafen.socialize.UMShareListener
import com.dallafen.socialize.media.UMImage
import java.io.File

/**
 * Registered at the path held in BuildConfig.SHARE_ROUTE_PRO, so links with that path reach this
 * processor.
 */
@Route(path = BuildConfig.SHARE_ROUTE_PRO)
class ShareRouteProcessor : ActionService {


    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }


    override fun doAction(context: Context, postcard: Postcard) {
        var bundle = postcard.extras
        // A missing extra, or a media key that maps to null, ends the action without any effect.
        bundle?.run {
            var share_media = getString("share_media")
            share_media?.run {
                var share_img = postcard.extras.getString("share_img");
                share_img?.let {
                    var shareMedia = key2UnityShareMedia(share_media)
                    shareMedia?.run {
                        // Both share calls cast this activity to Activity.
                        var act = ActivityStackManager.currentActivity()
                        if (this == UnityShareMedia.SYSTEM_SHARE) {//跳转系统分享
                            ShareUtil.shareImageWithSystem(
                                act as Activity,
                                File(it)
                            )
                        } else if (this == UnityShareMedia.NOTIFY_ALBUM) {//保存到相册
                            // The file is inserted into the MediaStore with the current time in
                            // milliseconds as its title, then a scanner broadcast asks for the
                            // same file to be indexed.
                            MediaStore.Images.Media.insertImage(
                                context.contentResolver,
                                it,
                                System.currentTimeMillis().toString(),
                                "reworld_game_share"
                            )
                            context.sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(
                                        File(it)
                                    )
                                )
                            )
                            Toaster.show(StringUtil.getString(R.string.diy_save_succeed_text))
                            // Only when the game activity is on top are the start and a successful
                            // result both reported with 6, right after saving.
                            if (act is StartGameActivity) {
                                val shareCallback =
                                    UnityShareCallback(act, postcard.extras.getString("mapid"))
                                shareCallback.reportShareStartLog("6")
                                shareCallback.reportShareResultLog("6", true)
                            }
                        }else if (shareMedia.shareMedia != null) {//跳转三方分享
                            // The listener stays null unless the game activity is on top, so
                            // shares from other screens are not reported.
                            var listener : UMShareListener? = null
                            if (act is StartGameActivity) {
                                listener =
                                    UnityShareCallback(
                                        act,
                                        postcard.extras.getString("mapid")
                                    )
                            }
                            var image = UMImage(context, File(it))
                            // The thumbnail is the launcher icon, loaded against the activity
                            // rather than the context.
                            image.thumb = UMImage(act, R.mipmap.ic_launch_icon);
                            ShareUtil.shareImage(
                                act as Activity,
                                shareMedia.shareMedia,
                               image,
                                "",
                                listener
                            )
                        }
                    }
                }
            }

        }

    }

}
