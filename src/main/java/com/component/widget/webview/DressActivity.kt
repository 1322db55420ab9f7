/*
 * Hosts a dress-up web page in a BridgeWebView kept in a companion field, so one loaded page
 * outlives each activity and is reattached on later launches. init reads the intent extras,
 * initView binds the layout, and initValue uses the viewed user's id to decide whether the page
 * must refresh. onResume then calls initWebView, which builds or reuses the cached view. The
 * view's MutableContextWrapper has its base context switched to the current activity, and
 * onDestroy destroys the view only while it still points here. Page messages arrive through
 * registered BridgeHandlers that navigate, close the page or reply with JSON.
 */
package com.component.widget.webview

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.constant.DataContans
import com.component.constant.H5PageStatus
import com.component.constant.SpConstans
import com.component.constant.UrlConstans
import com.component.model.UserEntity
import com.component.router.ArouterHelper
import com.component.util.AccountManager
import com.component.util.GsonHelper
import com.component.util.H5CommonCallBackPool
import com.component.util.LocaleUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.TopBar
import com.component.widget.webview.bridgehandler.LanguageBridgeHandler
import com.component.widget.webview.bridgehandler.ScreenSizeBridgeHandler
import com.component.widget.webview.bridgehandler.ZipBridgeHandler
import com.core.logger.Logger
import com.galdalix.component.R
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.ProgressWebChromeClient
import com.zenranex.restart.webview.ProgressWebLisneter

import org.json.JSONException
import org.json.JSONObject

/**
 * 换装页面
 */
class DressActivity : BaseActivity(), TopBar.OnLeftLayoutListener,
    TopBar.OnRightLayoutListener, ProgressWebLisneter, View.OnClickListener {

    /**
     * Points at the same instance as cacheWebView once initWebView has run; it stays null until
     * the first onResume, and the key and left-click handlers dereference it.
     */
    private var webView: BridgeWebView? = null
    private var view: View? = null
    private var title: String? = null
    private var url: String? = null
    private var isShowRight = false
    private var isShowLeft = false
    /**
     * Defaults to 2 when the extra is missing; onRightClick treats 1 as close, 2 as
     * launch-then-close, and ignores any other value.
     */
    private var btnRightType = 0
    private var rightTitle: String? = null
    private var rightIntent: String? = null
    private var rightBundle: Bundle? = null
    private var webType: String? = ""
    private var isFinishStartMain = false
    /**
     * When true, Back closes the page with a result instead of walking the web history.
     */
    private var mFocusClose = false

    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null
    private var llChangecloth: LinearLayout? = null
    private var llWebcontent: FrameLayout? = null
    private var refreshLoading: LottieAnimationView? = null
    /**
     * Loading overlay shown until hiddenHolder runs, either when the page asks for its state or
     * when a cached, already loaded view is reused.
     */
    private var fraHolder: FrameLayout? = null

    private var cardLayoutToChange: CardView? = null
    private var llHomeBack: LinearLayout? = null
    private var mWebTopBarHidden = false

    companion object {
        /**
         * Id of the user whose outfit is shown, shared by every instance and first taken from the
         * signed-in user; each launch compares its p_paramter against it to decide whether the
         * page must refresh.
         */
        var mOpenId = DataContans.userEntity?.openId
        /**
         * Set by initValue when the viewed user changes and reset to false as soon as the refresh
         * call has been sent to the page, so each change triggers one refresh.
         */
        var isRefresh = false
        /**
         * Shared across activity instances, so a second launch reuses the already loaded page
         * instead of loading the url again.
         */
        var cacheWebView: BridgeWebView? = null
    }

    /**
     * Reads the launch extras; a missing webType becomes the empty string rather than null.
     */
    override fun init() {
        val bundle = intent
        if (bundle != null) {
            title = bundle.getStringExtra("webTitle")
            mWebTopBarHidden = bundle.getBooleanExtra("isHidden", false)
            url = bundle.getStringExtra("weburl")
            mFocusClose = bundle.getBooleanExtra("isCanClose", false)
            isFinishStartMain = bundle.getBooleanExtra("web_finish_startmain", false)
            btnRightType = bundle.getIntExtra("web_btn_right_click_type", 2)
            rightTitle = bundle.getStringExtra("web_btn_right_title")
            isShowRight = bundle.getBooleanExtra("web_btn_right", false)
            isShowLeft = bundle.getBooleanExtra("web_btn_right", false)
            rightIntent = bundle.getStringExtra("web_btn_right_intent")
            rightBundle = bundle.getBundleExtra("web_btn_right_bundle")
            webType = if (bundle.getStringExtra("webType") == null) {
                ""
            } else {
                bundle.getStringExtra("webType")
            }
        }
    }

    /**
     * The status bar is made transparent and fitsSystemWindows is turned off so the page draws
     * under the status bar.
     */
    override fun initView() {
        setContentView(R.layout.activity_chorme)
        window.statusBarColor = Color.TRANSPARENT
        mActivityParent.setFitsSystemWindows(false)
        fraHolder = findViewById<View>(R.id.fra_holder) as FrameLayout
        refreshLoading =
            findViewById<View>(R.id.refresh_loading) as LottieAnimationView
        llChangecloth =
            findViewById<View>(R.id.ll_changecloth) as LinearLayout
        llWebcontent =
            findViewById<View>(R.id.ll_webcontent) as FrameLayout
        cardLayoutToChange =
            findViewById<View>(R.id.card_layout) as CardView
        llHomeBack = findViewById<View>(R.id.home_back) as LinearLayout
        view = findViewById(R.id.view)
        tvTitle = findViewById<View>(R.id.text_title) as TextView
        ivBack =
            findViewById<View>(R.id.iv_back) as ImageView
    }

    override fun onResume() {
        super.onResume()
        initWebView()
    }

    override fun onDestroy() {
        // A newer instance may already have taken over the cached view by switching the wrapper's
        // base context; the view is detached and destroyed only while its base context is still
        // this activity, otherwise it is left for that instance.
        val holder = cacheWebView?.context as? MutableContextWrapper
        if (holder != null && holder.baseContext === this) {
            (cacheWebView!!.parent as? ViewGroup)?.removeView(cacheWebView)
            cacheWebView!!.destroy()
            cacheWebView = null
        }
        super.onDestroy()
    }

    override fun initListener() {
        super.initListener()
        llChangecloth!!.setOnClickListener(goChangeCallback)
        
        llHomeBack!!.setOnClickListener(this)
    }

    private val goChangeCallback = View.OnClickListener {
        ArouterHelper.startActivity("/shopwindow/ChangDecorationActivity")
    }

    /**
     * A missing p_paramter becomes "", which differs from any non-empty mOpenId and so forces a
     * refresh. Example: mOpenId "A" and launch id "B" give mOpenId "B" and isRefresh true, and the
     * change-outfit card shows only if "B" equals the signed-in user's openId.
     */
    override fun initValue() {
        val openId = intent.getStringExtra("p_paramter") ?: ""
        if (!TextUtils.equals(openId, mOpenId)) {
            mOpenId = openId
            isRefresh = true
        }
        view!!.visibility = View.GONE
        cardLayoutToChange!!.visibility =
            if (TextUtils.equals(mOpenId, DataContans.userEntity?.openId)) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every onResume. The container is empty only on this instance's first resume, so the
     * view is attached once; later resumes only send a pending refresh to the page.
     */
    private fun initWebView() {
        if (llWebcontent!!.childCount == 0) {
            webView = getWebView(this, url!!)
            webView!!.setChromeClient(ProgressWebChromeClient(this))
            // -1 is MATCH_PARENT, so the page fills the container in both directions.
            llWebcontent!!.addView(webView, ViewGroup.LayoutParams(-1, -1))
        } else {
            if (isRefresh) {
                cacheWebView?.callAppJs("DMQK_APPTO_RefushUserShow")
                isRefresh = false
            }
        }
    }

    private fun getWebView(
        context: Context,
        url: String
    ): BridgeWebView {
        //add callback
        val isNew = cacheWebView == null
        // A new view gets a MutableContextWrapper so that later activities can rebind the same
        // WebView by replacing baseContext instead of recreating it and reloading the page.
        if (isNew) {
            cacheWebView = BridgeWebView(MutableContextWrapper(context))
        } else {
            (cacheWebView!!.context as? MutableContextWrapper)?.baseContext = context
        }
            //关闭 js 关闭
            cacheWebView!!.registerHandler("DMQK_JSTO_Close", closeCallBack)
            //js 网页跳转到详情
            cacheWebView!!.registerHandler(
                "DMQK_JSTO_GoToGoodDetails",
                goodDetailCallBack
            )
            //js 获取用户信息
            cacheWebView!!.registerHandler(
                "DMQK_JSTO_GetUserInfo",
                userInfoCallBack
            )
            //js 网页获取页面状态
            cacheWebView!!.registerHandler(
                "DMQK_JSTO_GetPageState",
                pageStatusCallBack
            )
            //js 网页跳转到换装页面
            cacheWebView!!.registerHandler("DMQK_JSTO_GoToDress", toDressCallBack)
            //js 网页获取男生装扮
            cacheWebView!!.registerHandler("DMQK_JSTO_GetManZip",
                BridgeHandler { data, function -> H5CommonCallBackPool.sexZipCallback(1, webView!!) })
            //js 网页获取女生装扮
            cacheWebView!!.registerHandler("DMQK_JSTO_GetWomanZip",
                BridgeHandler { data, function -> H5CommonCallBackPool.sexZipCallback(0, webView!!) })
            //js 网页获取默认装扮
            cacheWebView!!.registerHandler("DMQK_JSTO_GetDefaultZip",
                ZipBridgeHandler(cacheWebView!!))
            //js 网页登录
            cacheWebView!!.registerHandler("DMQK_JSTO_Login", H5CommonCallBackPool.loginCallBack)
            //js 网页屏幕变化
            cacheWebView!!.registerHandler("DMQK_JSTO_ChangeScreen",
                ScreenSizeBridgeHandler(cacheWebView!!))
            //js 网页获取语言
            cacheWebView!!.registerHandler("DMQK_JSTO_GetLang",
                LanguageBridgeHandler(cacheWebView!!))
        // Only a new view loads the url. A reused view keeps its page but must first leave its old
        // parent, because addView throws for a child that already has a parent; the loading
        // overlay is then hidden at once.
        if (isNew) {
            cacheWebView!!.loadUrl(url)
        } else {
            if (cacheWebView!!.parent != null) {
                val parent = cacheWebView!!.parent as ViewGroup
                parent.removeView(cacheWebView)
            }
            if (isRefresh) {
                cacheWebView?.callAppJs("DMQK_APPTO_RefushUserShow")
                isRefresh = false
            }
            hiddenHolder()
        }
        return cacheWebView!!
    }

    /**
     * 调用 web 桥接函数
     */
    @Deprecated("")
    private fun activityPlayerCenter() {
        webView!!.callAppJs("DMQK_APPTO_ActiveDressImagePage")
    }


    //关闭 js
    private val closeCallBack = BridgeHandler { data, function ->
        StatUtil.clickEvent(this@DressActivity,"ea_015","click_preview_back_btn","")
        // Records the back-button click statistic before closing.
        back()
    }
    /**
     * The page asking for its state is taken as the loaded signal. The overlay is hidden via
     * runOnUiThread, and the reply is {"params":{"pageState":"showUser"}}, the enum constant's
     * name.
     */
    private val pageStatusCallBack = BridgeHandler { data, function ->
        runOnUiThread { hiddenHolder() }
        try {
            val jsonObject = JSONObject()
            val paramsObj = JSONObject()
            paramsObj.put("pageState", H5PageStatus.showUser.name)
            jsonObject.put("params", paramsObj)
            function.onCallBack(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A logged-in user goes to the store activity showing the dress home url with its top bar
     * hidden; otherwise the login screen opens with "focuselogin".
     */
    private val toDressCallBack = BridgeHandler { data, function ->
        //跳转到换装
        if (DataContans.isLogin()) {
            val postcard = ARouter.getInstance().build("/component/store_activity")
            postcard.withString("weburl", UrlConstans.getDressHomeUrl())
            postcard.withBoolean("isHidden", true)
            postcard.navigation()
        } else {
            ArouterHelper.startActivity(
                "/login/login_activity",
                "focuselogin"
            )
        }
    }

    //获取用户信息
    private val userInfoCallBack = BridgeHandler { data, function ->
        val jsonObject = getLoginInfo()
        // getLoginInfo returns "" when building the JSON failed, and in that case no reply is sent
        // to the page.
        if (StringUtil.isNotEmpty(jsonObject)) {
            function.onCallBack(jsonObject)
        }
    }

    /**
     * Opens the login screen, marking the source as the web bridge and passing "focuselogin" as
     * its parameter.
     */
    private val loginCallBack = BridgeHandler { data, function ->
        //调用到登录页
        Logger.d("js调用Android", "tologin -- parse param==" + data)
        val bundle = Bundle()
        bundle.putString(SpConstans.FROM, SpConstans.WEBJS)
        bundle.putString("p_paramter", "focuselogin")
        ArouterHelper.startActivity("/login/login_activity", bundle)
    }

    //跳转到详情页
    private val goodDetailCallBack = BridgeHandler { data, function ->
        try {
            val mJson = JSONObject(data)
            val params = mJson.getJSONObject("params")
            val postcard =
                ArouterHelper.getPostcard("/home/PlayerShopCaseDetailActivity")
            postcard.withString(
                "open_id",
                if (params.has("OpenId")) params.getString("OpenId") else ""
            )
            if (params.has("resId")) {
                postcard.withString(
                    "p_paramter",
                    params.getString("resId")
                )
            }
            if (params.has("p_dist")) {
                val dist = params.getInt("p_dist")
                postcard.withInt("p_dist", dist)
            }
            //3d文件
            if (params.has("fileName")) {
                postcard.withString(
                    "p_3d_fileName",
                    params.getString("fileName")
                )
            } else {
                Logger.e("fileName is Not exit,Please check")
            }
            if (params.has("officialType")) {
                if (params.getInt("officialType") != 2) {
                    postcard.withString("sign", "a")
                } else {
                    postcard.withString("sign", "c")
                }
            } else {
                postcard.withString("sign", "a")
            }
            postcard.navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun callBackHtmlTitle(title: String) {
        StringUtil.formatString(
            15,
            title
        )
    }

    override fun progress(progress: Int) {
        Logger.d("webView $progress")
    }

    /**
     * Order matters: a forced close wins over web history. Otherwise Back steps back in the page
     * history when it can; if it can't, back() runs and the event still falls through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mFocusClose) {
            setResult(1008)
            back()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!webView!!.canGoBack()) {
                back()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Steps back in the web history first and closes with result 1008 only at the first page.
     */
    override fun onLeftClick() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            setResult(1008)
            back()
        }
    }

    /**
     * For type 2, rightIntent must hold a class name, because the non-null assertion throws when
     * the extra was missing.
     */
    override fun onRightClick() {
        when (btnRightType) {
            1 -> back()
            2 -> {
                val intent = Intent()
                intent.setClassName(this, rightIntent!!)
                startActivity(intent)
                back()
            }
        }
    }

    /**
     * Switches the status bar mode, uses the white back icon for the page's header, hides the
     * overlay and pauses the Lottie animation so it stops running while hidden.
     */
    private fun hiddenHolder() {
        setStateBarMode(false)
        ivBack?.setImageResource(R.drawable.back_white_icon)
        fraHolder?.visibility = View.GONE
        refreshLoading?.pauseAnimation()
    }

    /**
     * 获取换装的用户信息
     *
     * @return
     */
    private fun getLoginInfo(): String {
        // Stays "" if any step throws, and callers treat "" as nothing to send.
        var loginInfo = ""
        val loginJsonObject = JSONObject()
        try {
            //换装的用户ID是否是本人的
            val isOwnerUserId =
                TextUtils.equals(mOpenId, DataContans.userEntity.openId)
            // Logged in, params is the stored account serialised by Gson plus lang; logged out,
            // params holds only lang.
            if (DataContans.isLogin()) {
                val accountEntity: UserEntity? = AccountManager.getInstance().getAccount(this)
                val account = GsonHelper.getGsonInstance().toJson(accountEntity)
                val jsonObject = JSONObject(account)
                jsonObject.put("lang", LocaleUtil.getParamsLanguage())
                loginJsonObject.put("params", jsonObject)
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("lang", LocaleUtil.getParamsLanguage())
                loginJsonObject.put("params", jsonObject)
            }
            loginJsonObject.put("state", if (isOwnerUserId) 1 else 0)
            loginJsonObject.put(
                "OpenId",
                if (isOwnerUserId) DataContans.userEntity.openId else mOpenId
            )

            //设备信息
            val deviceInfoObj = JSONObject()
            // deviceInfo travels with every reply, whether or not the user is logged in.
            deviceInfoObj.put("deviceId", AppConfig.DEVICE_ID)
            deviceInfoObj.put("osVer", AppConfig.OS_VERSION)
            deviceInfoObj.put("osType", "08") //android
            loginJsonObject.put("deviceInfo", deviceInfoObj)
            loginInfo = loginJsonObject.toString()
        } catch (e: Exception) {
            Logger.e(e.message)
        }
        return loginInfo
    }

    /**
     * Only the home-back control is handled here; every other id is ignored.
     */
    override fun onClick(v: View) {
       when(v.id) {
           R.id.home_back -> {
               back()
          }
           else -> {}
       }
    }
}
