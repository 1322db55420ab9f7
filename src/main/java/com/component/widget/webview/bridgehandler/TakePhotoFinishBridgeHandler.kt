/*
 * Turns a web page's photo-finished bridge call into an H5TakePhoto event on the app's event bus.
 * The data is ignored and no reply is ever sent.
 */
package com.component.widget.webview.bridgehandler

import com.component.activity.EventBusHelper
import com.component.model.evenbus.H5TakePhoto
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction

class TakePhotoFinishBridgeHandler(val webView: BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        EventBusHelper.post(H5TakePhoto())
    }

}
