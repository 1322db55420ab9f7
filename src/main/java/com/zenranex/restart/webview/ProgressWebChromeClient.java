/*
 * Forwards two WebChromeClient events to an optional listener, after the platform's own handling
 * has run; with a null listener it behaves like a plain WebChromeClient.
 */
package com.zenranex.restart.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a WebView's loading progress (0 to 100) and the page title to a ProgressWebLisneter.
 */
public class ProgressWebChromeClient extends WebChromeClient {

    private final ProgressWebLisneter listener;

    public ProgressWebChromeClient(ProgressWebLisneter listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.progress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null title is dropped here, so listeners never need their own null check.
        if (listener != null && title != null) {
            listener.callBackHtmlTitle(title);
        }
    }
}
