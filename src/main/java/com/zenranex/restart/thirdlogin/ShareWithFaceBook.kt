/*
 * Opens Facebook share dialogs for a link or a single image from the given activity. One
 * callbackManager lives in this singleton and is registered with each new dialog, so the activity
 * has to forward its results to it for the logging callbacks to run. The link method and the
 * drawable image method register such a callback. The file-path image method shows its dialog
 * without one.
 */
package com.zenranex.restart.thirdlogin

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog

object ShareWithFaceBook {
    /**
     * Created once per process and shared by every dialog built here.
     */
    var callbackManager = CallbackManager.Factory.create();
    val TAG = "ShareWithFaceBook";
    fun shareUrl(context: Activity, url: String) {
        // Uri.parse does not validate its input, so a malformed string still builds content.
        var content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();

        var shareDialog = ShareDialog(context);
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result?) {
                Log.e(TAG, "onSuccess");
            }

            override fun onCancel() {
                Log.e(TAG, "onCancel");
            }

            override fun onError(error: FacebookException) {
                Log.e(TAG, "onError" + error);
            }


        })
        shareDialog.show(content);

    }


    fun shareImage(context: Activity, imagePath: String) {

        // decodeFile returns null when the path is missing or does not hold a decodable image.
        val bitmap = BitmapFactory.decodeFile(imagePath);
        var photo = SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        var content = SharePhotoContent.Builder()
                .addPhoto(photo).build();
        var shareDialog = ShareDialog(context);
        shareDialog.show(content);

    }

    fun shareImage(context: Activity, drawable: Int) {

        // decodeResource returns null when the resource id does not refer to a decodable image.
        val bitmap = BitmapFactory.decodeResource(context.resources, drawable);
        var photo = SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        var content = SharePhotoContent.Builder()
                .addPhoto(photo).build();
        var shareDialog = ShareDialog(context);
        // The callback only logs the outcome, so the caller learns of success, cancel or error
        // only through the log output.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result?) {
                Log.e(TAG, "onSuccess");
            }

            override fun onCancel() {
                Log.e(TAG, "onCancel");
            }

            override fun onError(error: FacebookException) {
                Log.e(TAG, "onError" + error);
            }


        })
        shareDialog.show(content);

    }

    fun shareVideo(videoUrl: Uri) {
        var video = ShareVideo.Builder().setLocalUrl(videoUrl).build();
        var content = ShareVideoContent.Builder().setVideo(video).build();
    }

}
