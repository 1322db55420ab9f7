/*
 * Reads two extras, binds the views, and wires up a BridgeWebView. A progress-reporting chrome
 * client calls back into this activity, and four named bridge handlers answer calls from the page.
 * initValue must run after initView, because it uses the lateinit views set there. Both the top
 * bar's left button and the back key step through web history before the activity closes.
 */
package com.component.widget.webview

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.component.activity.BaseActivity
import com.component.util.H5CommonCallBackPool
import com.component.util.TopBar
import com.component.widget.webview.bridgehandler.LanguageBridgeHandler
import com.galdalix.component.R
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.ProgressWebChromeClient
import com.zenranex.restart.webview.ProgressWebLisneter

/**
 * A web page in the app (agreements, real-name rules, pop-up targets): loads the "weburl" extra,
 * titles itself from "webTitle" or else from the page, and goes back through the page's history
 * before it closes. The page may close it, ask for the language and the user, and ask for login.
 */
class WebActivity : BaseActivity(), TopBar.OnLeftLayoutListener, ProgressWebLisneter {

    private var url: String? = null
    private var webTitle: String? = null

    private lateinit var webView: BridgeWebView
    private lateinit var topBar: TopBar
    private var fraHolder: FrameLayout? = null
    private var refreshLoading: LottieAnimationView? = null

    override fun init() {
        // Either extra may be missing: without weburl nothing loads, and without webTitle the
        // page's own title is used.
        url = intent.getStringExtra("weburl")
        webTitle = intent.getStringExtra("webTitle")
    }

    override fun initView() {
        setContentView(R.layout.activity_web)
        webView = findViewById(R.id.webview)
        topBar = findViewById(R.id.webview_topbar)
        fraHolder = findViewById(R.id.fra_holder)
        refreshLoading = findViewById(R.id.refresh_loading)
    }

    override fun initValue() {
        webTitle?.let { topBar.setTopbarTitle(it) }
        webView.setChromeClient(ProgressWebChromeClient(this))
        // The handler names must match what the page calls. The close handler ignores its data and
        // callback and just finishes the activity.
        webView.registerHandler("DMQK_JSTO_Close", BridgeHandler { _, _ -> finish() })
        webView.registerHandler("DMQK_JSTO_GetLang", LanguageBridgeHandler(webView))
        webView.registerHandler("DMQK_JSTO_GetUserInfo", H5CommonCallBackPool.getUserInfoCallBack())
        webView.registerHandler("DMQK_JSTO_Login", H5CommonCallBackPool.loginCallBack)
        url?.let { webView.loadUrl(it) }
    }

    override fun callBackHtmlTitle(title: String) {
        // An empty webTitle also counts as missing, so the page's title is shown.
        if (webTitle.isNullOrEmpty()) {
            topBar.setTopbarTitle(title)
        }
    }

    override fun progress(progress: Int) {
        // At 100 the loading holder is hidden and the animation paused; lower values change
        // nothing.
        if (progress >= 100) {
            fraHolder?.visibility = View.GONE
            refreshLoading?.pauseAnimation()
        }
    }

    override fun onLeftClick() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed only while there is history; otherwise super.onKeyDown handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
