/*
 * Registered by name with BridgeWebView.registerHandler and called on the main thread for each
 * page call.
 */
package com.zenranex.restart.webview;

/**
 * Handles one call a page makes to the app through BridgeWebView: data is what the page sent (JSON
 * text), and function answers the page.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
