/*
 * Hands the web page the login info string stored in DataContans, passed on unchanged.
 */
package com.component.widget.webview.bridgehandler

import com.component.constant.DataContans
import com.component.util.StringUtil
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

class SexyBridgeHandler(val webView: BridgeWebView) : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        val loginInfo = DataContans.getLoginInfo()
        // When the login info is empty or no callback was given, nothing is sent, so the page's
        // callback never fires.
        if (StringUtil.isNotEmpty(loginInfo) && function != null) {
            function?.onCallBack(loginInfo)
        }
    }
}
