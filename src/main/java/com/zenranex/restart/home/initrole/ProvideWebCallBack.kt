/*
 * Contract through which fragments obtain the host's bridge web view.
 */
package com.zenranex.restart.home.initrole

import com.zenranex.restart.webview.BridgeWebView

public interface ProvideWebCallBack {
    fun provide(): BridgeWebView
}
