/*
 * Creates and at once destroys one WebView the first time implementWorkaround is called on an
 * instance. Later calls do nothing, and any exception is only printed.
 */
package com.component.util

import android.content.Context
import android.webkit.WebView

class WebViewLocaleHelper(val context: Context) {
    private var requireWorkaround = true

    /**
     * 在创建WebView前执行该函数
     */
    fun implementWorkaround() {
        // 只执行一次：创建并销毁一个 WebView
        if (requireWorkaround) {
            requireWorkaround = false
            try {
                WebView(context).destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
