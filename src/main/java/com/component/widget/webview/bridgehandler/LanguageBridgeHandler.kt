/*
 * Answers a web page's bridge request with the app's language as JSON shaped
 * {"params":{"lang":...}}, taken from LocaleUtil. The request data is ignored, and nothing is sent
 * when no callback is given.
 */
package com.component.widget.webview.bridgehandler

import com.component.util.LocaleUtil
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

import org.json.JSONObject

class LanguageBridgeHandler(val webView: BridgeWebView) : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        val returnData : String = JSONObject().put("params", JSONObject().put("lang", LocaleUtil.getParamsLanguage())).toString()
        if (null != returnData) {
            function?.onCallBack(returnData)
        }
    }
}
