/*
 * Keeps one WebView per URL in a process-wide map, so a page loads once and later callers get the
 * same instance. Only getUsableWebView adds entries, and it loads the URL only when it creates the
 * view.
 */
package com.zenranex.restart.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import java.util.HashMap

/**
 * 管理 BridgeWebView 的创建与缓存
 * 若缓存的 WebView 仍挂在父布局上，则先将其移除后复用
 */
object BridgeWebViewFactory {
    private val webViewPool = HashMap<String, WebView>()

    fun getWebView(context: Context, url: String): BridgeWebView {
        return getUsableWebView(url) {
            BridgeWebView(context)
        }
    }

    fun isCache(url: String): Boolean {
        return getCacheWebView(url) != null
    }

    fun getCacheWebView(url: String): WebView? {
        return webViewPool[url]
    }

    /**
     * On a hit the creator is not called, so the caller gets whatever view was first cached for
     * that URL.
     */
    fun <T : WebView> getUsableWebView(url: String, webViewCreatorFunc: () -> T): T {
        var webView: WebView? = webViewPool[url]
        if (webView == null) {
            webView = webViewCreatorFunc()
            webView.loadUrl(url)
            webViewPool[url] = webView
        } else if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        return webView as T
    }

    /**
     * Only drops the references; the cached views are not destroyed here.
     */
    fun clear() {
        webViewPool.clear()
    }

    fun allCacheWebViewExe(run: (BridgeWebView) -> Unit) {
        webViewPool.forEach { run(it.value as BridgeWebView) }
    }
}
