/*
 * Shows the detail page of one player-made shop item: it loads the item's picture, price,
 * description and author through presenters, and lets the user buy the item or open the author's
 * page. A bridged web view, taken from BridgeWebViewFactory and keyed by the dress-item URL,
 * renders the item's 3D model. The page answers H5 requests for user info, a default zip and the
 * screen size through registered bridge handlers. When no cached web view exists, a timer polls
 * statusArray until both the screen-size reply and the resource download have arrived, and then
 * pushes the resource to the page. Presenter results come back through the requestSuccess
 * overloads, which set up the buy button, refresh the balance after a purchase and route guide
 * results.
 */
package com.zenranex.restart.home.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.activity.FragmentContainerActivity
import com.component.activity.ToolbarBaseActivity
import com.component.bussess.DiyDetailContract
import com.component.bussess.GeneralContract
import com.component.bussess.GeneralContract2
import com.component.bussess.GuidePresenter
import com.component.bussess.QueryDiyDetailByPresenter
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.DiyDetailInfo
import com.component.model.GuideBo
import com.component.model.search.DetailBanlanceInfo
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.H5CommonCallBackPool
import com.component.util.ScreenUtil
import com.component.util.StringUtil
import com.component.util.TimerUtilWithCustom
import com.component.util.jsResource.JsResource
import com.component.widget.RoundmageView
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.restart.home.R
import com.zenranex.restart.home.bussess.GeneralPresenter
import com.zenranex.restart.home.model.MagicGoldBuyBo
import com.zenranex.restart.home.widget.HomeDialogUtil
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory
import com.zenranex.restart.webview.JsTParameter

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements three presenter view contracts, so this one screen receives detail, purchase, guide
 * and balance results. The two requestSuccess overloads are told apart by parameter type:
 * DiyDetailInfo for the item, Any for the others.
 */
class PlayerShopCaseDetailActivity : ToolbarBaseActivity(), View.OnClickListener, GeneralContract2.View, DiyDetailContract.View, GeneralContract.View {

    private lateinit var queryPresenter: QueryDiyDetailByPresenter
    private lateinit var generalPresenter: GeneralPresenter
    private lateinit var guidePresenter: GuidePresenter
    /**
     * Assigned only in the uncached path of init3DWares, by the resource callback. The polling
     * timer reads it only after both status flags are set.
     */
    private lateinit var toJsBo: ToJsBo
    private var mOpenId = ""
    /**
     * -1 means the intent carried no "p_dist" extra; init then derives the value from the "sign"
     * extra.
     */
    private var mDist = -1
    private var mDiyDetailBo: DiyDetailInfo? = null
    private var mResId: String? = null
    /**
     * When the intent does not supply it, requestSuccess fills it from the detail response's
     * fileName and then starts the 3D setup.
     */
    private var m3DFileName: String? = null
    /**
     * Holds the MagicGoldBuyBo from the latest successful purchase.
     */
    private var mBuySuccess: MagicGoldBuyBo? = null

    private var mWebView: BridgeWebView? = null

    // [0]: screen size reported to H5, [1]: resource loaded
    private var statusArray = mutableListOf(0, 0)

    // Answers the H5 page with the screen size
    private val fixedScreenSizeCallback: BridgeHandler = BridgeHandler { _, function ->
        val data = JSONObject()
        val paramsData = JSONObject()

        val screenDensitySize = ScreenUtil.getScreenDensitySize(BaseApp.mContext)

        paramsData.put("width", screenDensitySize[0])
        paramsData.put("height", screenDensitySize[0])
        data.put("params", paramsData)
        function.onCallBack(data.toString())

        // Sets the first flag, which the poll in init3DWares adds to the resource flag, and hides
        // the loading animation once the page has asked for the size.
        statusArray[0] = 1
        findViewById<LottieAnimationView>(R.id.refresh_loading).visibility = View.GONE
    }

    // Sends the default zip to the H5 page in two parts
    private val defaultZipCallback: BridgeHandler= BridgeHandler { data, function ->

        runOnUiThread {
            try {
                // Reads the bundled default zip from its asset path as one Base64 string before
                // splitting it.
                val defaultZip = ZipToBase64.toBase64Zip("reworld_anime/H5Res/default.zip")
                // The chunk length is half the string length: a 1000-character string is split
                // into pieces of 500.
                val strList = StringUtil.getStrList(defaultZip, defaultZip.length / 2)
                for (i in 0.. strList.size-1) {
                    val result = JSONObject()
                    val params = JSONObject()
                    params.put("zip", strList[i])
                    // Only the last index carries end = true, so the page knows when it has every
                    // piece and can join them in order.
                    params.put("end", i == strList.size - 1)
                    result.put("params", params)
                    result.put("funcName", "DMQK_APPTO_ZIPDefault")
                    // Each piece is sent as a separate DMQKAppCallJs call with no reply handler,
                    // in index order.
                    mWebView?.callHandler("DMQKAppCallJs", result.toString(), null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Logger.e("H5 to Base64 " + e.message)
            }
            Logger.d("ShopWindowFragment:getDefaultZip function")
        }

    }

    class ToJsBo(var file: File, var jsResource: JsResource)


    /**
     * True when the factory already holds a cached web view for the dress-item URL, which is the
     * same test init3DWares uses to pick its path.
     */
    fun isJsEngineReady(): Boolean {
        return BridgeWebViewFactory.isCache(UrlConstans.getDressItemUrl())
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_player_shop_case_detail)
    }

    override fun init() {
        super.init()

        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Clears the translucent status bar and lets the window draw its own bar background, so
        // the solid colour set here shows.
        window.statusBarColor = resources.getColor(R.color.color_F2F35FF)

        intent?.apply {
            mOpenId = getStringExtra("open_id") ?: ""
            mResId = getStringExtra("p_paramter")
            m3DFileName = getStringExtra("p_3d_fileName")
            mDist = getIntExtra("p_dist", -1)
            // Runs only when "p_dist" is absent. A missing "sign" extra counts as "b", which gives
            // 2; "a" gives 1 and "c" gives 3. Any other value leaves mDist at -1.
            if (mDist == -1){
                val sign = if (this.hasExtra("sign")) getStringExtra("sign") else "b"
                when (sign) {
                    "a" -> mDist = 1
                    "b" -> mDist = 2
                    "c" -> mDist = 3
                }
            }
        }

        queryPresenter = QueryDiyDetailByPresenter(this)
        generalPresenter = GeneralPresenter(this)
        addPresenters(*arrayOf(generalPresenter, queryPresenter))

        // Queries with the logged-in user's openId rather than mOpenId. The result arrives in
        // requestSuccess(DiyDetailInfo).
        queryPresenter.requestGoodsDetail(DataContans.userEntity.openId, mResId, mDist)
    }

    override fun initValue() {
        super.initValue()

        setToolbarBgColor(resources.getColor(R.color.transparent))

        // Created here because checkBalance's dialog calls it on the sale button.
        guidePresenter = GuidePresenter(this)
        addPresenters(*arrayOf(guidePresenter))

        setToolbarBgTransport(true)

        findViewById<TextView>(R.id.txt_detail).movementMethod = ScrollingMovementMethod.getInstance()

        // Starts the 3D view at once when the intent named a file; otherwise requestSuccess starts
        // it after the detail arrives.
        if (m3DFileName != null) init3DWares()

    }

    override fun initListener() {
        super.initListener()
        findViewById<Button>(R.id.txt_confirm).setOnClickListener(this)
        findViewById<RoundmageView>(R.id.img_playerheader).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_name).setOnClickListener(this)
    }

    /**
     * Picks one of two paths by web-view cache state. A cached page is fed directly by the
     * presenter. An uncached page has to report its screen size first, so sending waits on a timer
     * until that report and the resource download have both arrived.
     */
    private fun init3DWares() {
        findViewById<LottieAnimationView>(R.id.refresh_loading).visibility = View.VISIBLE

        if (!BridgeWebViewFactory.isCache(UrlConstans.getDressItemUrl())){
            Logger.d("have't cache about "+UrlConstans.getDressItemUrl())

            // Poll until both the screen size callback and the resource callback have arrived
            TimerUtilWithCustom.registerTimer(1500) {

                Logger.d("check internal 200 screenChangeCallbaCK= "+statusArray[0]+" : \u8d44\u6e90\u56de\u8c03"+statusArray[1])
                
                // Each flag is 0 or 1, so a sum of 2 means both callbacks have fired; a sum of 1
                // means one is still pending and the timer ticks again.
                if (statusArray[0]+statusArray[1] == 2){

                    runOnUiThread {
                        findViewById<LottieAnimationView>(R.id.refresh_loading).visibility = View.GONE
                    }

                    Logger.d("check end, send data to Js")
                    // Removing the listener before sending makes the push happen once, even if
                    // later ticks were already scheduled.
                    TimerUtilWithCustom.removeHeartBeatListener()

                    // When the config JSON is missing, only an error is logged; because the
                    // listener is already removed, no further attempt follows.
                    if (toJsBo.jsResource.json == null){
                        Logger.e("\u7f3a\u5c11\u5fc5\u8981\u7684\u53c2\u6570 check toJsBo.jsResource.json")
                    }else{
                        val bo = toJsBo
                        runOnUiThread{
                            mWebView?.apply {
                                val data = JSONObject()
                                bo.jsResource.json?.apply {
                                    data.put("config", bo.jsResource.json)
                                }
                                data.put("total", bo.jsResource.resourceNum)
                                data.put("end", true)
                                bo.file?.apply {
                                    val base64 = ZipToBase64.encodeBase64File(bo.file)
                                    // A resource flagged "TextureId" sends its Base64 under
                                    // "data"; any other flag uses "data2".
                                    if (bo.jsResource.resourceFlag == "TextureId"){
                                        data.put("data", base64)
                                    }else{
                                        data.put("data2", base64)
                                    }
                                }

                                callAppJs("DMQK_APPTO_ShowMode", data)
                            }
                        }
                    }

                }


            }
            // Creating the web view before requesting the resource means mWebView exists by the
            // time the timer sends.
            fetchWebView()
            // The callback sets the resource flag and keeps the file and its JsResource for the
            // timer to send.
            m3DFileName?.apply { queryPresenter.requestResourceId(this){ file, resource ->
                Logger.d("request resourceIds and file and json success callback")
                statusArray[1] = 1
                toJsBo = ToJsBo( file,  resource)
            }}

        }else{
            fetchWebView()
            // On the cached path the presenter receives the web view itself, so no polling is set
            // up and the loading animation is hidden right away.
            m3DFileName?.apply { queryPresenter.requestResourceId(this, mWebView) }
            findViewById<LottieAnimationView>(R.id.refresh_loading).visibility = View.GONE

        }

    }

    private fun fetchWebView() {
        Logger.d("init webJsbridge")
        mWebView = BridgeWebViewFactory.getWebView(this, UrlConstans.getDressItemUrl())
        // Registers the three H5-to-app handlers. DMQK_JSTO_ChangeScreen is the one that sets
        // statusArray[0].
        mWebView?.registerHandler("DMQK_JSTO_GetUserInfo", H5CommonCallBackPool.getUserInfoCallBack())
        mWebView?.registerHandler("DMQK_JSTO_GetDefaultZip", defaultZipCallback)
        mWebView?.registerHandler("DMQK_JSTO_ChangeScreen", fixedScreenSizeCallback)
        mWebView?.setBackgroundColor(mWebView!!.resources.getColor(R.color.transparent))
        findViewById<FrameLayout>(R.id.webview_container).addView(mWebView)

        // On tablets, the root view's height and the content's top margin are both set to the
        // screen width, so the content starts below the 3D area.
        if (AppConfig.isPad == true) {

            val  rootView = findViewById<RelativeLayout>(R.id.rl_root)
            val paramas = rootView.layoutParams as FrameLayout.LayoutParams
            paramas.height = ScreenUtil.getScreenWidth(getContext())
            rootView.rootView.layoutParams = paramas

            val  llView = findViewById<LinearLayout>(R.id.ll_all)
            val paramas2 = llView.layoutParams as FrameLayout.LayoutParams
            paramas2.topMargin = ScreenUtil.getScreenWidth(getContext())
            llView.layoutParams = paramas2

        }
    }

    override fun onClick(v: View) {
        // Ignores the click when limitClick reports a repeat tap.
        if (limitClick())
            return
        val id = v.id
        val bo = mDiyDetailBo
        when (id) {
            R.id.txt_confirm -> {
                // Guests and tourist accounts are sent to the login screen instead of buying.
                if (!DataContans.isLogin || DataContans.userEntity.isTourist()) {
                    ArouterHelper.startActivity("/login/login_activity", "focuselogin")
                } else {
                    if (checkBalance()) {
                        // The purchase request carries the account, goods id and official flag.
                        // Its MagicGoldBuyBo result is handled in requestSuccess(Any).
                        val map = mapOf(
                                "account" to DataContans.userEntity?.openId, "gid" to bo?.goodsId.toString(), "official" to bo?.official.toString()
                        )
                        generalPresenter.requestGeneral(map)
                    }
                }
            }
            // No author page opens for official items, for the fixed built-in author name compared
            // without case, or when the author name is empty.
            R.id.txt_name -> {
                if (bo != null && bo.official == 1){
                    return
                }
                if (bo != null && bo.authorName?.equals("Reworld", ignoreCase = true) == true) {
                    return
                }
                if (StringUtil.isEmpty(bo?.authorName)) {
                    return
                }else{
                    val bundle = Bundle()
                    bundle.putString("p_paramter", bo?.authorAccount)
                    bundle.putString("VIEW_TRACK_SRC", "4")
                    PlayersCenterActivity.startActivity(this ,bundle)
                }
            }
            // Same rules as the name click, so tapping the avatar or the name behaves alike.
            R.id.img_playerheader -> {
                if (bo != null && bo.official == 1){
                    return
                }
                if (bo != null && bo.authorName?.equals("Reworld", ignoreCase = true) == true) {
                    return
                }
                if (StringUtil.isEmpty(bo?.authorName)) {
                    return
                }else{
                    val bundle = Bundle()
                    bundle.putString("p_paramter", bo?.authorAccount)
                    bundle.putString("VIEW_TRACK_SRC", "4")
                    PlayersCenterActivity.startActivity(this ,bundle)
                }
            }
        }
    }

    /**
     * The price is compared with scoreTotal × 100: a price of 250 against a score of 2 (200) fails
     * and shows the dialog, while a missing price counts as 0 and always passes.
     */
    private fun checkBalance(): Boolean {
        val mDiyBean = mDiyDetailBo
        val price = CheckTextUtil.getDiyNunV2(mDiyBean?.price ?: 0L)
        if ((mDiyBean?.price ?: 0L) > DataContans.userEntity!!.scoreTotal * 100) {
            // The sale button requests the guide data, which requestSuccess(Any) routes. The other
            // button opens the integral screen with the current score.
            HomeDialogUtil.showMagicNotEnough(this, DataContans.userEntity.scoreTotal.toString(), price.toString()) { which ->
                        if (which == R.id.btn_sale) {
                            if (DataContans.isLogin) {
                                val map = mapOf("account" to DataContans.userEntity!!.openId)
                                guidePresenter.requestGeneral(map)
                            }
                        } else {
                            ARouter.getInstance().build("/mine/GetIntegralActivity").withDouble("ingarl", DataContans.userEntity!!.scoreTotal).navigation()
                        }

                    }
            return false
        }
        return true
    }

    /**
     * Fills the page from the detail, sets the buy button state and, when no 3D file was given,
     * starts the 3D view from the detail's fileName.
     */
    override fun requestSuccess(pData: DiyDetailInfo) {
        mDiyDetailBo = pData
        if (pData == null) {
            Logger.e("mDiyDetailBo is Null")
            return
        }

        val activity = this

        Glide.with(activity).load(pData.thumbName).into(findViewById<ImageView>(R.id.img_body))
        findViewById<TextView>(R.id.txt_gold).text = CheckTextUtil.getDiyNunV2(pData.price)
        findViewById<TextView>(R.id.txt_diy_type).text = pData.resourceName
        findViewById<TextView>(R.id.txt_name).text = pData.authorName
        findViewById<TextView>(R.id.txt_detail).text = pData.resContext
        // A blank tag hides the type label; the tag "shirt" is shown as "T-shirt" and any other
        // tag as it stands.
        if(pData.tagTitle.isNullOrBlank()){
            findViewById<TextView>(R.id.txtType).visibility = View.GONE
        }
        pData.tagTitle?.let {
            if (it == "shirt") {
                findViewById<TextView>(R.id.txtType).text = "T-shirt"
            } else {
                findViewById<TextView>(R.id.txtType).text = it
            }
        }
        Glide.with(activity).load(pData.authorCover).placeholder(R.drawable.component_default_head).into(findViewById<RoundmageView>(R.id.img_playerheader))

        // Buying is enabled only when the item is not the user's own, is not yet bought, has state
        // 2 and has priceType 1 or 2. Unbuyable items show sold out, while own or bought items
        // show the owned text.
        if (mDiyDetailBo?.isMy == 0 && mDiyDetailBo?.bought != 1) {
            if (mDiyDetailBo?.state == 2 && (mDiyDetailBo?.priceType == 1 || mDiyDetailBo?.priceType == 2)) {
                findViewById<Button>(R.id.txt_confirm).setBackgroundResource(R.drawable.login_choose_login_shape)
                findViewById<Button>(R.id.txt_confirm).isClickable = true
                findViewById<Button>(R.id.txt_confirm).text = StringUtil.getString(R.string.buy)
            } else {
                findViewById<Button>(R.id.txt_confirm).isClickable = false
                findViewById<Button>(R.id.txt_confirm).text = StringUtil.getString(R.string.soldout_txt)
            }
        } else {
            findViewById<Button>(R.id.txt_confirm).setBackgroundResource(R.drawable.login_unchoose_login_shape)
            findViewById<Button>(R.id.txt_confirm).isClickable = false
            findViewById<Button>(R.id.txt_confirm).text = StringUtil.getString(R.string.home_buy_get)
        }

        // Covers both a missing and a blank name from the intent, so init3DWares runs here only
        // when initValue did not start it.
        if (m3DFileName == null || m3DFileName!!.isBlank()){
            m3DFileName = pData.fileName
            init3DWares()
        }
    }

    override fun requestSuccess(pData: Any) {
        if (pData is GuideBo) {//去建立
            DataContans.guideBo = pData
            // A diyCount of 0 opens the lead fragment; any other count opens the user's DIY list.
            if (pData.diyCount == 0) {
                getContext()?.also { FragmentContainerActivity.startFragmentActivity(it, "com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment") }
            } else {
                ArouterHelper.startActivity("/ucenter/mine_diy")
            }
        } else if (pData is MagicGoldBuyBo){
            Toaster.show(StringUtil.getString(R.string.home_buy_success))

            mBuySuccess = pData
            // Requests the new balance; the DetailBanlanceInfo reply is written into scoreTotal by
            // requestSuccess2.
            generalPresenter.requestGeneral2(null)

            findViewById<Button>(R.id.txt_confirm).isClickable = false
            findViewById<Button>(R.id.txt_confirm).text = StringUtil.getString(R.string.home_buy_get)
            findViewById<Button>(R.id.txt_confirm).setBackgroundResource(R.drawable.login_unchoose_login_shape)
            findViewById<Button>(R.id.txt_confirm).isClickable = false
        }
    }

    /**
     * Replaces the cached score so the next checkBalance compares against the balance after the
     * purchase.
     */
    override fun requestSuccess2(pData: Any?) {
        val detailBanlanceInfo = pData as DetailBanlanceInfo
        DataContans.userEntity.scoreTotal = detailBanlanceInfo.data

    }

    /**
     * Any presenter failure shows its message and disables the buy button until the page is
     * reloaded.
     */
    override fun requestFailure(msg: String?) {
        Toaster.show(msg ?: "")

        findViewById<Button>(R.id.txt_confirm).setBackgroundResource(R.drawable.login_unchoose_login_shape)
        findViewById<Button>(R.id.txt_confirm).isClickable = false
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the polling timer in case the page is closed before both status flags were set.
        TimerUtilWithCustom.removeHeartBeatListener()

        // Tells the H5 page to close the item before the web view goes back to the factory's
        // cache.
        JsTParameter("DMQK_APPTO_CloseItem").apply {
            mWebView?.callHandler("DMQKAppCallJs", this, null)
        }

    }
}
