/*
 * Streams a bundled zip to the web page as Base64 pieces. Each piece is pushed through callHandler
 * as its own message, and the request's callback is never used.
 */
package com.component.widget.webview.bridgehandler

import com.component.util.StringUtil
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

import org.json.JSONException
import org.json.JSONObject

class ZipBridgeHandler(val webView: BridgeWebView) : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        // The work is queued through post, so the handler returns at once and the pieces go out
        // later, in order.
        webView.post {
            try {
                val base64 = ZipToBase64.toBase64Zip("reworld_anime/H5Res/default.zip")

                val strList = StringUtil.getStrList(base64,base64.length/2)
                val size = strList.size
                for (i in 0 until size) {
                    val json = JSONObject()
                    val params = JSONObject()
                    params.put("zip", strList[i])
                    // Marks the last piece so the page knows when to join them; with three pieces
                    // the flags go false, false, true.
                    params.put("end", i == strList.size - 1)

                    json.put("params", params)
                    json.put("funcName", "DMQK_APPTO_ZIPDefault")

                    webView.callHandler("DMQKAppCallJs", json.toString(), null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Logger.e("H5 to Base64 ${e.message}")
            }
            Logger.d("zipgetDefaultZip function")
        }
    }
}
