/*
 * Handles the local Unity boot link: it picks a server host, reports a tracking event and passes
 * the host to UnityHelper.releaseUnityResourceExt. getServerUrl prefers a host stored in device
 * preferences, then a temporary host, then in debug builds the host for the configured host type.
 */
package com.zenranex.restart.route.routeprocessor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.activity.AppConfig
import com.component.constant.APP_HOSTS
import com.component.constant.UrlConstans
import com.component.util.StringUtil
import com.component.util.Track
import com.component.util.UnityHelper
import com.core.sptool.SpManager

@Route(path = "/local/unity/boot")
class UnityBootProcessor:ActionService {

    private var context: Context? = null

    override fun doAction(context: Context, postcard: Postcard) {
        var host = getServerUrl();
        Track.reportLog("ea_233")

        UnityHelper.releaseUnityResourceExt(host,null)
    }
    private fun getServerUrl(): String {
        val pusData = SpManager.getCommonSp(AppConfig.config.SP_Device)
        val initData = pusData.getString("init_config", "")
        if (StringUtil.isNotEmpty(initData)) {
            // A stored init_config containing '#' yields the part between the first and second
            // '#', so 'a#b#c' gives 'b'. Without '#' it falls through.
            if (initData.contains("#")) {
                val split = initData.split("#".toRegex()).toTypedArray()
                return split[1]
            }
        }

        var tempGame = ""

        if (StringUtil.isNotEmpty(UrlConstans.tempUnityHost)) {
            tempGame = UrlConstans.tempUnityHost
        } else if (AppConfig.DEBUG) {
            tempGame = APP_HOSTS[UrlConstans.typHost]!!.untHost
        }
        // Outside debug with no temporary host, the result is an empty string.
        return tempGame

    }


    override fun init(context: Context?) {
        this.context = context
    }
}
