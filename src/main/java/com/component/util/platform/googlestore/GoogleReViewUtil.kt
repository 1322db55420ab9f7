/*
 * Runs the Google Play in-app review in two asynchronous steps: first request a ReviewInfo, then
 * launch the review flow with it on the given activity. The listeners only log, except that the
 * caller's callback fires once the launch task completes, whether that task succeeded or failed.
 */
package com.component.util.platform.googlestore

import android.app.Activity
import com.component.itface.CallBack
import com.component.util.Track
import com.core.logger.Logger
import com.google.android.play.core.review.ReviewManagerFactory

object GoogleReViewUtil {
    fun showReView(activity: Activity, callBack: CallBack? = null) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Track.reportLog("ea_228")
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    callBack?.callBack()
                    Logger.e("OnComplete")
                }.addOnFailureListener {
                    Logger.e("OnFailure")
                }.addOnSuccessListener {
                    Logger.e("OnSuccess")
                }
            } else {
                // A failed request only logs its message; the callback is not invoked on this
                // path.
                Logger.e(task.exception?.message)
            }
        }
    }
}
