/*
 * Frame layout that embeds a bridge WebView for the dress home page and drives its 3D model by
 * sending page-state values through callAppJs. The WebView comes from BridgeWebViewFactory and is
 * inserted at child index 0, behind any other children, when the view is attached. It is fetched
 * and inserted again when the window regains focus and the WebView is no longer this view's child.
 * The four animate methods post their messages, so each runs on the UI thread after work already
 * queued.
 */
package com.zenranex.restart.shopwindow

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.component.constant.H5PageStatus
import com.component.constant.UrlConstans
import com.component.util.Model3DBridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory
import org.json.JSONObject

class DressPreview3DView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var webView: Model3DBridgeWebView? = null
    private val modelUrl = UrlConstans.getDressHomeUrl()

    init {
        setBackgroundColor(Color.parseColor("#242426"))
    }

    fun setDefaultModel() {
        // Unlike animate, this sends at once and does nothing while no WebView exists yet;
        // onAttachedToWindow calls it right after adding one.
        webView?.callAppJs("DMQK_APPTO_GetPageState", JSONObject().also {
            jsonObj->
            jsonObj.put("pageState",H5PageStatus.setDefault.name)
        })
    }

    fun animateStart1() {
        animate(H5PageStatus.setWindow3.name)
    }

    fun animateStart2() {
        animate(H5PageStatus.backDefault3.name)
    }

    fun animateEnd1() {
        animate(H5PageStatus.setWindow4.name)
    }

    fun animateEnd2() {
        animate(H5PageStatus.backDefault4.name)
    }

    private fun animate(animateType: String) {
        post {
            webView?.callAppJs("DMQK_APPTO_GetPageState", JSONObject().also { jsonObj->
                jsonObj.put("pageState",animateType)
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check stops repeated attaches from adding a second WebView.
        if (webView == null) {
            webView = getUsableWebView()
            addView(webView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            setDefaultModel()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        //页面聚焦状态变动的时候复原页面
        if (hasWindowFocus) {
            // This is also true when webView is null; the default-model message is not resent on
            // this path.
            if (webView?.parent != this) {
                webView = getUsableWebView()
                addView(webView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }

    private fun getUsableWebView(): Model3DBridgeWebView {
        return BridgeWebViewFactory.getUsableWebView(modelUrl) {
            Model3DBridgeWebView(context)
        }
    }
}
