/*
 * Implements the review contract by handing the activity and callback straight to the Google Play
 * review helper.
 */
package com.component.util.platform

import android.app.Activity
import com.component.itface.CallBack
import com.component.util.platform.googlestore.GoogleReViewUtil

class Platform : IPlatform {
    override fun showAppStoreInnerReview(activity: Activity, callBack: CallBack?) {
        GoogleReViewUtil.showReView(activity, callBack)
    }
}
