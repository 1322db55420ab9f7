/*
 * Turns a link string into an ARouter postcard and, for action links, runs the ActionService it
 * resolves to. matchRouter takes the first element of UriUtil.splitUrl as the route path, maps it
 * through an alias table and turns a second element, if present, into parameters.
 * navigateWithAction navigates and calls doAction only when the result is an ActionService.
 */
package com.zenranex.restart.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.component.util.UriUtil
import com.zenranex.restart.route.routeprocessor.ActionService
import kotlin.jvm.JvmStatic

/**
 * ```
 *     desc  : 用于ARouter 路由器
 * ```
 */
object Router {


    /**
     * The alias table is empty, so every path is used unchanged.
     */
    private val PROCESS_PATHS: Map<String, String> = emptyMap()


    /**
     * 匹配解析Router
     */
    @JvmStatic
    fun matchRouter(linkUrl: String?): Postcard? {
        var postcard: Postcard? = null
        // A null or empty link gives null, as does an empty path part.
        if (linkUrl == null || linkUrl.isEmpty()) {
            return postcard
        }
        val arr = UriUtil.splitUrl(linkUrl)
        val path = arr[0]
        if (path != null && path.isNotEmpty()) {
            postcard = ARouter.getInstance().build(processRoutePath(path))
            if (arr.size > 1) {
                postcard = postcard.with(UriUtil.generateParams(arr[1]))
            }
        }
        return postcard
    }


    /**
     * 根据路由执行相应的动作
     */
    @JvmStatic
    fun navigateWithAction(context: Context, linkUrl: String?) {
        val postcard = matchRouter(linkUrl)
        if (postcard != null) {
            val service = postcard.navigation()
            if (service is ActionService) {
                service.doAction(context, postcard)
            }
        }
    }

    /**
     * 不同地址指向相同的执行过程
     */
    private fun processRoutePath(originPath: String): String {
        var tempPath = originPath
        if (PROCESS_PATHS.containsKey(originPath)) {
            tempPath = PROCESS_PATHS[originPath].toString()
        }
        return tempPath
    }
}
