/*
 * Keeps older tracking entry points by routing every stat, clickEvent and pageEvent overload into
 * clickEventV2. That method forwards the event id and an optional parameter map to
 * Track.reportLogToThirdPart. The des text is never sent: only two clickEvent overloads log it,
 * and the dataID overload sends its value as the single "dataid" parameter.
 */
package com.component.util

import android.content.Context

import com.core.logger.Logger

@Deprecated("Deprecated")
object StatUtil {
    fun stat(activity: Context, id: String, des: String) {
        clickEventV2(activity,id)
    }
    fun stat(activity: Context, id: String, des: Map<String, String>) {
        clickEventV2(activity,id,des)
    }
     /**
      * JvmStatic and JvmOverloads let Java callers use StatUtil.clickEventV2 with or without
      * params; the context argument is not passed on.
      */
     @JvmStatic
     @JvmOverloads
     fun clickEventV2(activity: Context, eventId: String ,  params: Map<String, String>? =null) {
        Track.reportLogToThirdPart(eventId,params)
    }
    fun clickEvent(activity: Context, id: String, des: String,) {
        Logger.d("埋点 eventid = $id des =$des")
        clickEventV2(activity,id,null)
    }

    fun clickEvent(activity: Context, id: String, des: String,dataID:String) {
        Logger.d("埋点 eventid = $id des =$des")
        clickEventV2(activity,id, mapOf("dataid" to dataID))
    }

    fun clickEvent(activity: Context, eventId: String) {
        clickEventV2(activity,eventId)
    }

    fun clickEvent(context: Context, eventId: String, des: Map<String, String>) {
        clickEventV2(context,eventId,des)
    }


    fun clickEvent(activity: Context, id: String, des: String, hashM: HashMap<String, String>) {
        clickEventV2(activity,id,hashM)
    }

    fun pageEvent(context: Context, eventId: String, des: Map<String, String>) {
        clickEventV2(context,eventId,des)
    }

    fun pageEvent(context: Context, eventId: String) {
        clickEventV2(context,eventId)
    }
}
