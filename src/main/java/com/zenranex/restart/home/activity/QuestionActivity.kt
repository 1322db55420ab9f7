/*
 * Hosts a help page in a BridgeWebView and shows a looping Lottie loader until the page reports
 * its title. init reads the URL and the close flag from the intent. initValue adds and loads the
 * bridge view that initListener creates, so initListener must run first. The JS handlers let the
 * page close the screen or ask for device and session details, and ProgressWebChromeClient reports
 * back through progress and callBackHtmlTitle.
 */
package com.zenranex.restart.home.activity

import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.activity.ToolbarBaseActivity
import com.component.constant.DataContans
import com.component.util.DeviceUtil
import com.core.logger.Logger
import com.zenranex.restart.home.R
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.ProgressWebChromeClient
import com.zenranex.restart.webview.ProgressWebLisneter
import org.json.JSONException
import org.json.JSONObject

/**
 * web帮助中心
 */
class QuestionActivity : ToolbarBaseActivity(), ProgressWebLisneter{

    private var url: String? = null
    private var mFocusClose = false
    private lateinit var bridgeWebView: BridgeWebView

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_question)
    }

    override fun init() {
        super.init()
        intent?.apply {
            // When the "weburl" extra is missing, url stays null and no page is loaded.
            url = getStringExtra("weburl")
            mFocusClose = getBooleanExtra("isCanClose", false)
        }
        Logger.d("url -$url")
    }

    override fun initListener() {
        super.initListener()
        bridgeWebView = BridgeWebView(this)
        // The page can close this screen through this handler; its arguments are ignored.
        bridgeWebView.registerHandler("DMQK_JSTO_Close") { s, function -> finish() }
        // Replies through the callback with a JSON string holding funcName and a params object
        // with deviceType, uuid and ip, plus token and selfUsercode only when logged in.
        bridgeWebView.registerHandler("DMQK_JSTO_GetDeviceInfo") { s, function ->
            try {
                val jsonObject = JSONObject()
                jsonObject.put("funcName", "DMQK_JSTO_GetDeviceInfo")
                val params = JSONObject()
                params.put("deviceType", AppConfig.OS_NAME)
                params.put("uuid", BaseApp.UUID)
                if(DataContans.isLogin())
                {
                    params.put("token", DataContans.userEntity.token)
                    params.put("selfUsercode", DataContans.userEntity.userCode)
                }
                params.put("ip", DeviceUtil.getIp(this))
                jsonObject.put("params", params)
                function.onCallBack(jsonObject.toString())
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }

    }

    override fun initValue() {
        super.initValue()
        findViewById<LottieAnimationView>(R.id.refresh_loading).imageAssetsFolder = "reworld_anime/refresh/images"
        findViewById<LottieAnimationView>(R.id.refresh_loading).setAnimation("reworld_anime/refresh/data.json")
        findViewById<LottieAnimationView>(R.id.refresh_loading).repeatCount = LottieDrawable.INFINITE
        findViewById<LottieAnimationView>(R.id.refresh_loading).playAnimation()

        findViewById<FrameLayout>(R.id.ll_webcontent).addView(bridgeWebView)
        val progressWebChromeClient = ProgressWebChromeClient(this)
        bridgeWebView.webChromeClient = progressWebChromeClient
        url?.let {
            bridgeWebView.loadUrl(it)
        }
    }

    private fun hiddenHolder() {
        // Hides the placeholder and stops the infinite animation started in initValue, but only
        // when both views are found.
        if(findViewById<FrameLayout>(R.id.fra_holder) != null && findViewById<LottieAnimationView>(R.id.refresh_loading) != null){
            findViewById<FrameLayout>(R.id.fra_holder).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.refresh_loading).cancelAnimation()
        }
    }

    /**
     * Progress updates are ignored; the loader is removed only when the title arrives.
     */
    override fun progress(newProgress: Int) {

    }

    override fun callBackHtmlTitle(title: String) {
        // The arrival of a title is taken as the sign that the page has loaded.
        setDefaultTitle(title)

        hiddenHolder()
    }
}
