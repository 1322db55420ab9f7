/*
 * An AndServer interceptor that writes each request's method and URI to the debug log; returning
 * false tells AndServer the request was not intercepted, so its handler still runs.
 */
package com.zenranex.restart.localserver

import com.core.logger.Logger
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse

/**
 * Logs each request that the local server takes, and lets it through.
 */
class LoggerInterceptor : HandlerInterceptor {
    override fun onIntercept(request: HttpRequest, response: HttpResponse, handler: RequestHandler): Boolean {
        Logger.d("LocalServer ${request.method} ${request.uri}")
        return false
    }
}
