/*
 * Answers a web page's bridge request with the screen size from ScreenUtil, read through
 * BaseApp.mContext, as JSON shaped {"params":{"width":...,"height":...}}; the request data is
 * ignored.
 */
package com.component.widget.webview.bridgehandler

import com.component.activity.BaseApp
import com.component.util.ScreenUtil
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

import org.json.JSONObject

class ScreenSizeBridgeHandler(val webView : BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        val js =JSONObject()
        val params = JSONObject()
        // Index 0 of the returned array is sent as width and index 1 as height.
        val size = ScreenUtil.getScreenDensitySize(BaseApp.mContext)
        params.put("width", size[0])
        params.put("height", size[1])
        js.put("params", params)
        function?.onCallBack(js.toString())
    }
}
