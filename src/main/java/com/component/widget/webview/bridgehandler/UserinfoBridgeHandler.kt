/*
 * Hands the web page the login info string stored in DataContans unchanged, logging it first.
 */
package com.component.widget.webview.bridgehandler

import com.component.constant.DataContans
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

class UserinfoBridgeHandler(val webView: BridgeWebView) : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        val jsStr = DataContans.getLoginInfo()
        Logger.d("UserInfo:$jsStr")
        // An empty value or a missing callback means no reply at all, so the page's callback never
        // fires.
        if (StringUtil.isNotEmpty(jsStr) && function != null) {
            function?.onCallBack(jsStr)
        }
    }
}
