/*
 * Shows the detail page for one user-made item whose id comes from the launch intent. It reads the
 * launch extras, asks DivDetailInfoPresenter for the details, then fills the text rows, the sale
 * switch, the review hints and a 3D preview in a bridge web view. The review status first comes
 * from the intent and is then replaced by the server's checkState; that status decides which rows
 * are shown and editable. Edits return as DiyChangeInfo events. Save calls divupdated, then
 * requestSale, and then opens the publish-result route, whose OK result reloads the details. The
 * preview sends its payload to the page only after two readiness flags, the page's screen-size
 * request and the resource download, are both set.
 */
package com.zenranex.restart.usercenter.showcase

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.activity.EventBusHelper
import com.component.bussess.div.DivCreateContract
import com.component.bussess.div.DivCreatePresenter
import com.component.bussess.div.DivDeleteContract
import com.component.bussess.div.DivDeletePresenter
import com.component.bussess.div.DivDetailInfoContract
import com.component.bussess.div.DivDetailInfoPresenter
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.DivCreateInfo
import com.component.model.DiyDetailInfo
import com.component.model.NullEntity
import com.component.model.bean.DivUpdateEntity
import com.component.model.evenbus.DeleteDiyBus
import com.component.model.evenbus.DiyChangeInfo
import com.component.model.evenbus.DiyChangeOk
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.CountUtil
import com.component.util.DeviceUtil
import com.component.util.H5CommonCallBackPool
import com.component.util.ScreenUtil
import com.component.util.TimerUtilWithCustom
import com.component.util.jsResource.JsResource
import com.component.widget.ZipToBase64
import com.component.widget.webview.bridgehandler.ZipBridgeHandler
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.ActivityDivInfoShowBinding
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory
import com.zenranex.restart.webview.JsTParameter
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.io.File
import java.io.Serializable

/**
 * Acts as the View for the detail, delete and create/update presenters and handles its own clicks;
 * most callbacks end by changing view visibility through mBinding.
 */
class DivInfoShowActivity : BaseActivity(), View.OnClickListener, DivDetailInfoContract.View,
    DivDeleteContract.View, DivCreateContract.View {
    private lateinit var mBinding: ActivityDivInfoShowBinding
    private lateinit var divCreatePresenter: DivCreatePresenter
    private lateinit var divDetailInfoPresenter: DivDetailInfoPresenter
    private lateinit var divDeletePresenter: DivDeletePresenter
    /**
     * Request code for the publish-result route opened in divOnSaleSuccess; onActivityResult
     * reloads the details only for this code with RESULT_OK.
     */
    private val REQUEST_CODE = 100
    /**
     * Sale flags passed to requestSale: ONSALE after a successful update, SALE_OUT when the user
     * confirms taking the item off sale.
     */
    private val ONSALE = 1
    private var SALE_OUT = 0
    /**
     * Item id read from the "p_paramter" extra; requestDiyDetailInfo sends a request only when it
     * is above 0.
     */
    private var diy_id: Long = 0
    private var mIsGoods = false
    /**
     * Passed through unchanged as the last argument of requestDivDetailInfo.
     */
    private var mPDist = 0
    /**
     * Review status compared with PENDING (0), APPROVED (1) and NO_APPROVED (2); it starts from
     * the intent and is overwritten by checkState on each successful detail load.
     */
    private var mDiyProductStatus = 0
    /**
     * Intent status kept for comparison: setTipsWithStatus rebuilds the base layout only when the
     * server status differs from it.
     */
    private var mTempProductStatusIntentParameter = 0
    /**
     * Read only for resources of type 120001 while pending: -1 or 0 shows loading, 1 shows the
     * thumbnail, and -2, 2 or 3 show failure.
     */
    private var mXkStatus = -1
    /**
     * Reset to false after every detail fill and set to true when an edit event arrives.
     */
    private var isshouldReViewSave = false
    /**
     * Last detail returned by the server; it stays null until the first success, so handlers that
     * use it return early or are reached only after a load.
     */
    private var mDiyDetailBo: DiyDetailInfo? = null
    /**
     * Recreated on every fetchWebView call; the isInitialized checks keep calls from touching it
     * before the first creation.
     */
    private lateinit var mWebView: BridgeWebView


    /**
     * Status codes compared with mDiyProductStatus in the when branches below.
     */
    companion object {
        private val All = -1
        private val PENDING = 0
        private val APPROVED = 1
        private val NO_APPROVED = 2
    }

    override fun initLayout() {
        super.initLayout()
        mBinding = ActivityDivInfoShowBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        diy_id = intent.getLongExtra("p_paramter", 0)
        mIsGoods = intent.getBooleanExtra("p_isgoods", false)
        mPDist = intent.getIntExtra("p_dist", 0)
        // The default of 1 means that an intent without "status" starts in the APPROVED layout.
        mDiyProductStatus = intent.getIntExtra("status", 1)
        mTempProductStatusIntentParameter = mDiyProductStatus
        mXkStatus = intent.getIntExtra("xk_status", -1)

    }

    /**
     * Draws the layout for the intent status before any data arrives, so it needs initLayout to
     * have set mDiyProductStatus; delete stays hidden until a detail load succeeds.
     */
    override fun initView() {
        super.initView()
        fetchUiWithDiyStatus()
        mBinding.tvDelete.visibility = View.GONE
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.save.setOnClickListener(this)
        mBinding.tvTopTitle.setOnClickListener(this)
        mBinding.tvReminder.setOnClickListener(this)
        mBinding.tvChange.setOnClickListener(this)
        mBinding.rlIvShowInfo.setOnClickListener(this)
        mBinding.tvDelete.setOnClickListener(this)
    }


    /**
     * Creates the three presenters, registers them with addPresenters and starts the detail
     * request.
     */
    override fun initValue() {
        super.initValue()
        divCreatePresenter = DivCreatePresenter(this)
        divDetailInfoPresenter = DivDetailInfoPresenter(this)
        divDeletePresenter = DivDeletePresenter(this)
        addPresenters(divCreatePresenter, divDetailInfoPresenter, divDeletePresenter)
        requestDiyDetailInfo()
        // Makes the preview container square at screen width; for example, a screen 1080 px wide
        // gives a 1080 x 1080 container.
        val localParams = mBinding.fraContainer.layoutParams
        localParams.width = DeviceUtil.getScreenPx(this)[0]
        localParams.height = localParams.width

    }

    /**
     * Any status other than 0, 1 or 2 leaves the layout unchanged.
     */
    private fun fetchUiWithDiyStatus() {
        when (mDiyProductStatus) {
            PENDING -> initDiyPendingStatus()
            APPROVED -> initDiyApprovedStatus()
            NO_APPROVED -> initDiyNoApprovedStatus()
        }
    }

    /**
     * Removes the earlier web view first, so repeated loads such as the one after onActivityResult
     * do not stack views. It then registers the user-info, default-zip and screen-size handlers;
     * the screen-size handler sets readiness flag 0.
     */
    private fun fetchWebView() {
        val url: String = UrlConstans.getDressItemUrl()
        if (::mWebView.isInitialized) {
            mBinding.webviewContainer.removeView(mWebView)
        }
        mWebView = BridgeWebViewFactory.getWebView(this, url)
        mWebView.registerHandler("DMQK_JSTO_GetUserInfo", H5CommonCallBackPool.getUserInfoCallBack())
        mWebView.registerHandler("DMQK_JSTO_GetDefaultZip", ZipBridgeHandler(mWebView))
        mWebView.registerHandler("DMQK_JSTO_ChangeScreen",fixedScreenSizeCallback
        )
        // A transparent background lets the views behind the container show through the page.
        mWebView.setBackgroundColor(mWebView.resources.getColor(R.color.transparent))
        mBinding.webviewContainer.addView(mWebView)

    }

    /**
     * Pending layout: save is hidden and the reminder is shown, the nick, description and sale
     * rows become read-only and gray, and the detail block replaces the sale and description rows.
     */
    private fun initDiyPendingStatus() {
        mBinding.save.visibility = View.GONE
        mBinding.rlReminder.visibility = View.VISIBLE
        mBinding.rlShowInfo.visibility = View.GONE
        mBinding.tvChange.visibility = View.GONE
        mBinding.ivDescribeRight.visibility = View.GONE
        mBinding.ivNickRight.visibility = View.GONE
        mBinding.tvReminder.text = resources.getString(R.string.diy_show_info_review)
        mBinding.rlDescribe.isClickable = false
        mBinding.rlNick.isClickable = false
        mBinding.swSell.isClickable = false
        mBinding.tvDescribe.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.tvNick.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.tvPrice.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.rlSell.visibility = View.GONE
        mBinding.llDetailNotApproved.visibility = View.VISIBLE
        mBinding.rlDescribe.visibility = View.GONE

    }

    /**
     * Not-approved layout: the same read-only state as pending, but rlShowInfo is shown so the
     * reject reasons can be expanded, and tvChange is left as it was.
     */
    private fun initDiyNoApprovedStatus() {
        mBinding.save.visibility = View.GONE
        mBinding.rlReminder.visibility = View.VISIBLE
        mBinding.rlShowInfo.visibility = View.VISIBLE
        mBinding.ivDescribeRight.visibility = View.GONE
        mBinding.ivNickRight.visibility = View.GONE
        mBinding.tvReminder.text = resources.getString(R.string.component_info_nopass)
        mBinding.swSell.isClickable = false
        mBinding.rlDescribe.isClickable = false
        mBinding.rlNick.isClickable = false
        mBinding.tvDescribe.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.tvNick.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.tvPrice.setTextColor(resources.getColor(R.color.base_gray3))
        mBinding.rlSell.visibility = View.GONE
        mBinding.llDetailNotApproved.visibility = View.VISIBLE
        mBinding.rlDescribe.visibility = View.GONE
    }

    /**
     * Approved layout: the only one that attaches click listeners to the nick and description rows
     * and makes them clickable; it also shows the sale row and hides the loading view.
     */
    private fun initDiyApprovedStatus() {
        mBinding.refreshLoading.visibility = View.GONE
        mBinding.rlReminder.visibility = View.GONE
        mBinding.rlShowInfo.visibility = View.GONE
        mBinding.ivDescribeRight.visibility = View.VISIBLE
        mBinding.ivNickRight.visibility = View.VISIBLE
        mBinding.rlDescribe.isClickable = true
        mBinding.rlNick.isClickable = true
        mBinding.swSell.isClickable = true
        mBinding.rlNick.setOnClickListener(this)
        mBinding.rlDescribe.setOnClickListener(this)
        mBinding.tvDescribe.setTextColor(resources.getColor(R.color.base_gray2))
        mBinding.tvNick.setTextColor(resources.getColor(R.color.base_gray2))
        mBinding.tvPrice.setTextColor(resources.getColor(R.color.base_gray2))
        mBinding.rlSell.visibility = View.VISIBLE
        mBinding.llDetailNotApproved.visibility = View.GONE
        mBinding.rlDescribe.visibility = View.VISIBLE
    }



    /**
     * 获取装饰品的缓存
     */
    private fun init3DWares() {
        // Both flags are reset and any earlier timer is stopped before each load, so state from a
        // previous load cannot trigger toJs. With a cache, the web view is created and the
        // resource requested without a callback, the loading view is hidden at once, and toJs is
        // not called from here.
        val isCache = BridgeWebViewFactory.isCache(UrlConstans.getDressItemUrl())
        TimerUtilWithCustom.removeHeartBeatListener()
        resourceReadyStatusArray[0] = false
        resourceReadyStatusArray[1] = false
        if(isCache){//有缓存
            fetchWebView()
            if(mDiyDetailBo!=null){
                divDetailInfoPresenter.requestResourceId(mDiyDetailBo!!.fileName,mWebView)
            }
            mBinding.refreshLoading.visibility  = View.GONE
        }else{//无缓存走js
            Logger.d("have't cache about ${UrlConstans.getDressItemUrl()}")
            // The timer callback, registered with 3*1000L ms, checks both flags. Once they are
            // true, it hides the loading view through runOnUiThread, stops the timer and calls
            // toJs, unless the resource has no json, in which case it only logs.
            TimerUtilWithCustom.registerTimer(3*1000L){
                if(resourceReadyStatusArray[0]&& resourceReadyStatusArray[1]){
                    runOnUiThread(Runnable {
                        mBinding.refreshLoading.visibility = View.GONE
                    })
                    TimerUtilWithCustom.removeHeartBeatListener()
                    if(toJsBo.jsResource.json==null){
                        Logger.e("缺少必要的参数 check toJsBo.jsResource.json")
                    }else{
                        toJs()
                    }

                }
            }
            // The timer is registered before the web view is created, so the screen-size request
            // that the page makes while loading is picked up.
            fetchWebView()
            if(mDiyDetailBo!=null){
                // The download callback marks flag 1 and stores the file and the resource metadata
                // for toJs.
                divDetailInfoPresenter.requestResourceId(mDiyDetailBo!!.fileName,mWebView){file: File, jsResoure: JsResource ->
                    resourceReadyStatusArray[1] = true
                    toJsBo = ToJsBo(file,jsResoure)

                }
            }

        }
    }

    /**
     * Index 0 means the page's screen-size request was answered; index 1 means the resource
     * download finished. init3DWares resets both.
     */
    private var resourceReadyStatusArray = mutableListOf(false,false)
    /**
     * Read only after flag 1 is true, which the download callback sets next to this assignment.
     */
    private lateinit var toJsBo :ToJsBo


    /**
     * Carries the downloaded file and its JsResource metadata from the download callback to toJs.
     */
    class ToJsBo(var file:File,var jsResource:JsResource)
    //分别代表 fixedScreenSize的回调 以及 zip包加载完毕
    //如果2者都为true 代表数据准备OK,可以进行js call



    private  val  fixedScreenSizeCallback = BridgeHandler { data, function ->
        val formatJson = JSONObject()
        /**
         * Replies with a square size: width and height both take element 0. For example, 360 gives
         * {"params":{"width":360,"height":360}}, which matches the square container.
         */
        val paramsJson = JSONObject()
        val screenDensitySize = ScreenUtil.getScreenDensitySize(BaseApp.mContext)
        paramsJson.put("width",screenDensitySize[0])
        paramsJson.put("height",screenDensitySize[0])
        formatJson.put("params",paramsJson)
        function.onCallBack(formatJson.toString())
        /**
         * Sets flag 0 after the reply is sent, so the timer in init3DWares can move on.
         */
        resourceReadyStatusArray[0] = true
    }


    /**
     * Builds the ShowMode payload on the UI thread: "config" is added when json exists, "total" is
     * resourceNum and "end" is true. The zip is Base64-encoded into "data" when resourceFlag is
     * "TextureId" and into "data2" otherwise, then sent with callAppJs.
     */
    private fun toJs(){
        val bo = toJsBo
        runOnUiThread(Runnable {
            val callFormat = JSONObject()
            if(bo.jsResource.json!=null)  callFormat.put("config",bo.jsResource.json)
            callFormat.put("total",bo.jsResource.resourceNum)
            callFormat.put("end",true)
            if(bo.file!=null){
                val encodeBase64File = ZipToBase64.encodeBase64File(bo.file)
                if(bo.jsResource.resourceFlag=="TextureId") {
                    callFormat.put("data",encodeBase64File)
                }else{
                    callFormat.put("data2",encodeBase64File)
                }
            }
            mWebView.callAppJs("DMQK_APPTO_ShowMode",callFormat)
        })
    }


    /**
     * Sends each click to its handler by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.iv_back) {
            back()
        } else if (vId == R.id.save) {//展示区 编辑完成
            // Ignores a second tap that comes too quickly, so no duplicate update request is sent.
            if (CheckTextUtil.isFastDoubleClick()) {
                return
            }
            toUpdateDiy()
        } else if (vId == R.id.rl_nick) {//昵称
            // type 1 and togo_type 1 match the nick branch in updateDiyMsg. "content" is left out
            // while the placeholder is shown, so the editor starts empty, and "contentExt" carries
            // the description.
            val mBundle = Bundle()
            mBundle.putInt("type", 1)
            mBundle.putInt("togo_type", 1)
            if (!TextUtils.isEmpty(mBinding.tvNick.text.toString())) {
                val messageonEdit2 =
                    resources.getString(R.string.diy_no_nick)
                if (messageonEdit2 != mBinding.tvNick.text.toString()) {
                    mBundle.putString("content", mBinding.tvNick.text.toString())
                }
            }
            mBundle.putString("contentExt", mBinding.tvDescribe.text.toString())
            if (mDiyDetailBo != null) {
                mBundle.putLong("p_paramter",  mDiyDetailBo!!.resGuid.toLong())
            }
            startActivity(ChangeDivInfoActivity::class.java, mBundle)
        } else if (vId == R.id.rl_describe) {//描述
            val mBundle1 = Bundle()
            // type 3 matches the description branch in updateDiyMsg; as with the nick, the
            // placeholder text is not passed as content.
            mBundle1.putInt("type", 3)
            mBundle1.putInt("togo_type", 1)
            if (!TextUtils.isEmpty(mBinding.tvDescribe.text.toString())) {
                val messageonEdit4 =
                    resources.getString(R.string.diy_no_discp)
                if (messageonEdit4 != mBinding.tvDescribe.text.toString()) {
                    mBundle1.putString("content", mBinding.tvDescribe.text.toString())
                }
            }
            mBundle1.putString("contentExt", mBinding.tvNick.text.toString())
            if (mDiyDetailBo != null) {
                mBundle1.putLong("p_paramter", mDiyDetailBo!!.resGuid.toLong())
            }
            startActivity(ChangeDivInfoActivity::class.java, mBundle1)
        } else if (vId == R.id.rl_iv_show_info) {//展开收起
            // Toggles the reject-reason text between 2 lines and 100 lines and switches the arrow
            // icon to match.
            if (mBinding.tvStatuInfo.maxLines == 2) {
                mBinding.ivShowInfo.setImageResource(R.drawable.div_change_info_up)
                mBinding.tvStatuInfo.maxLines = 100
            } else {
                mBinding.ivShowInfo.setImageResource(R.drawable.div_change_info_down)
                mBinding.tvStatuInfo.maxLines = 2
            }
        } else if (vId == R.id.tv_delete) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return
            }
            // Delete needs a loaded detail because onDeleteClickListener reads resGuid through !!.
            if (mDiyDetailBo == null) {
                return
            }
            UserCenterDialogUtils.checkDeleteDiy(this, onDeleteClickListener)
        }
    }

    /**
     * Ids of 0 or less send no request; the result arrives in divDetailInfoSuccess or
     * divDetailInfoFail.
     */
    private fun requestDiyDetailInfo() {
        if (diy_id > 0) {
            val openId: String = CheckTextUtil.getOpenId()
            divDetailInfoPresenter.requestDivDetailInfo(openId, diy_id.toString(), mPDist)
        }
    }

    private fun setTipsWithStatus(type: Int, xkStatus: Int) {
        when (type) {
            // resources of type 120001 show a body image instead of the web view while pending
            120001 -> {
                // For type 120001, the pending case depends on mXkStatus; an mXkStatus value not
                // listed changes no views.
                when (mDiyProductStatus) {
                    PENDING -> {
                        when (xkStatus) {
                            -1, 0 -> {
                                mBinding.ivBody.visibility = View.VISIBLE
                                mBinding.tvReminder.text =
                                    resources.getString(R.string.component_info_xiaok_loading)
                                mBinding.refreshLoading.visibility = View.VISIBLE
                                mBinding.ivBody.setImageResource(R.drawable.component_holder_dancer_big)
                            }
                            1 -> {
                                mBinding.refreshLoading.visibility = View.GONE
                                mBinding.ivBody.visibility = View.VISIBLE
                                mBinding.tvReminder.text =
                                    resources.getString(R.string.component_info_xiaok_waitingcheck)
                                // The thumbnail from the detail replaces the placeholder body
                                // image.
                                Glide.with(this).load(mDiyDetailBo?.thumbName).into(mBinding.ivBody)
                            }
                            -2, 2, 3 -> {
                                mBinding.ivBody.visibility = View.VISIBLE
                                mBinding.tvReminder.text =
                                    resources.getString(R.string.component_info_xiaok_failure)
                                mBinding.refreshLoading.visibility = View.VISIBLE
                                mBinding.ivBody.setImageResource(R.drawable.component_holder_failure_big)
                            }
                        }
                    }
                    APPROVED -> {
                        mBinding.ivBody.visibility = View.GONE
                        mBinding.webviewContainer.visibility = View.VISIBLE
                    }
                    NO_APPROVED -> {
                        mBinding.webviewContainer.visibility = View.VISIBLE
                        mBinding.tvReminder.text =
                            resources.getString(R.string.component_info_xiaok_nopass)
                    }
                }
            }
            else -> {
                // For other resource types the loading view is shown here; init3DWares hides it
                // once the preview is ready.
                mBinding.refreshLoading.visibility = (View.VISIBLE)
                when (mDiyProductStatus) {
                    APPROVED -> {
                        mBinding.webviewContainer.visibility = View.VISIBLE
                        mBinding.rlReminder.visibility = View.GONE
                        mBinding.rlShowInfo.visibility = View.GONE
                    }
                    NO_APPROVED -> {
                        mBinding.webviewContainer.visibility = View.VISIBLE
                        mBinding.tvReminder.text =
                            resources.getString(R.string.component_info_nopass)
                    }
                    PENDING -> {
                        mBinding.webviewContainer.visibility = View.VISIBLE
                        mBinding.tvReminder.text =
                            resources.getString(R.string.component_info_xiaok_waitingcheck)
                    }
                }
            }
        }
        //刷新界面
        if (mDiyProductStatus != mTempProductStatusIntentParameter) {
            // For example, an intent status of 0 with a server status of 1 runs
            // initDiyApprovedStatus here, after the hints, so its visibility settings replace the
            // ones just made.
            fetchUiWithDiyStatus()
        }

    }

    /**
     * true shows the "on" switch drawable, the payment-way row, the sales row and the save button;
     * false hides all three.
     */
    private fun changePricePayWayStatus(type: Boolean) {
        if (type) {
            mBinding.swSell.setBackgroundResource(R.drawable.div_sw_on)
            mBinding.rlWay.visibility = View.VISIBLE
            mBinding.rlSales.visibility = View.VISIBLE
            mBinding.save.visibility = View.VISIBLE
        } else {
            mBinding.swSell.setBackgroundResource(R.drawable.div_sw_off)
            mBinding.rlWay.visibility = View.GONE
            mBinding.rlSales.visibility = View.GONE
            mBinding.save.visibility = View.GONE
        }

    }

    /**
     * Same as reDisplaySaveBtn with the flag's meaning reversed.
     */
    @Deprecated("")
    private fun changeSaveBtnStatus(isshouldReViewSave: Boolean) {
        if (mDiyDetailBo == null) {
            return
        }
        mBinding.save.visibility = View.VISIBLE
        if (!isshouldReViewSave) {
            mBinding.save.isClickable = true
            mBinding.save.setBackgroundResource(R.drawable.login_choose_login_shape)
        } else {
            mBinding.save.visibility = View.GONE
        }
    }

    /**
     * Does nothing before a detail loads; otherwise save is visible and clickable when the flag is
     * true and hidden when it is false.
     */
    private fun reDisplaySaveBtn(isshouldReViewSave: Boolean) {
        if (mDiyDetailBo == null) {
            return
        }
        mBinding.save.visibility = View.VISIBLE
        if (isshouldReViewSave) {
            mBinding.save.isClickable = true
            mBinding.save.setBackgroundResource(R.drawable.login_choose_login_shape)
        } else {
            mBinding.save.visibility = View.GONE
        }
    }

    /**
     * Unchecking while the item's state is 2 keeps the sale rows and asks for confirmation; every
     * other change shows or hides them. It is attached before fetchDivInfoByRespondData sets
     * isChecked, so that change in code also passes through here.
     */
    private val swtCallBack = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!isChecked) {
            if (mDiyDetailBo?.state == 2) {
                mBinding.swSell.setBackgroundResource(R.drawable.div_sw_off)
                confirmSaleOutDialog()
                return@OnCheckedChangeListener
            }
        }
        changePricePayWayStatus(isChecked)
    }

    /**
     * Choice 0 turns the switch back on, which shows the rows again through swtCallBack; any other
     * choice asks for SALE_OUT. The dialog is dismissed either way.
     */
    private fun confirmSaleOutDialog() {
        val confirmSaleOutMessage: String? = getString(R.string.ucenter_confirm_saleout)
        UserCenterDialogUtils.showSaleOutDialog(this, confirmSaleOutMessage!!) { dialog, which ->
            if (which == 0) {
                mBinding.swSell.setBackgroundResource(R.drawable.div_sw_on)
                mBinding.swSell.isChecked = true
            } else {
                val openId: String = DataContans.userEntity.openId
                divCreatePresenter.requestSale(
                    openId,
                    mDiyDetailBo!!.resGuid.toString(), SALE_OUT
                )
            }
            dialog.dismiss()
        }
    }

    /**
     * The listener is attached before the fill so the switch state set there takes effect, and the
     * server's checkState replaces the intent status for all later layout decisions.
     */
    override fun divDetailInfoSuccess(diyDetailInfo: DiyDetailInfo) {
        mBinding.swSell.setOnCheckedChangeListener(swtCallBack)
        mDiyDetailBo = diyDetailInfo
        mDiyProductStatus = diyDetailInfo.checkState
        fetchDivInfoByRespondData()
    }

    /**
     * Shows the error and clears the page into a locked, empty state.
     */
    override fun divDetailInfoFail(pE: HttpException) {
        Toaster.show(pE.msg)
        fetchDiyInfoFail()
    }

    /**
     * Fills the rows from mDiyDetailBo, then the switch and the reject reasons, resets the edit
     * flag, applies the hints and finally loads the preview. The preview comes last because it
     * needs mDiyDetailBo.
     */
    private fun fetchDivInfoByRespondData() {
        mBinding.tvDelete.visibility = View.VISIBLE
        mBinding.save.visibility = View.GONE
        val detailInfo = mDiyDetailBo
        if (!detailInfo!!.resourceName.isNullOrBlank()) {
            mBinding.tvNick.text = detailInfo.resourceName
            if (mDiyProductStatus == APPROVED) {
                mBinding.tvNick.setTextColor(resources.getColor(R.color.base_gray2))
            }
        } else {
            // This placeholder text is what onClick compares against to decide whether to pass the
            // nick as content.
            mBinding.tvNick.text = resources.getString(R.string.diy_no_nick)
        }
        if (!TextUtils.isEmpty(detailInfo.resContext)) {
            mBinding.tvDescribe.text = detailInfo.resContext
            mBinding.txtDetail.text = detailInfo.resContext
        } else {
            // The description placeholder is used only when approved; other states show an empty
            // description and a blank detail text.
            if (mDiyProductStatus == APPROVED) {
                mBinding.tvDescribe.text = resources.getString(R.string.diy_no_discp)
            } else {
                mBinding.tvDescribe.text = ""
                mBinding.txtDetail.text = resources.getString(R.string.ucenter_blank)
            }
        }
        // A value of 0 or less shows "0"; positive counts are formatted by CountUtil.
        if (detailInfo.sales > 0) {
            mBinding.tvSales.text = CountUtil.count(detailInfo.sales)
        } else {
            mBinding.tvSales.text = "0"
        }
        val saleFlag = detailInfo.state
        // State 2 means on sale, which turns the switch on and shows the sale rows.
        if (saleFlag == 2) {
            mBinding.swSell.isChecked = true
            changePricePayWayStatus(true)
        } else {
            mBinding.swSell.isChecked = false
            changePricePayWayStatus(false)
        }
        mBinding.save.visibility = View.GONE
        mBinding.tvClassify.text = if (detailInfo.resTagsTierTitle == null) "" else detailInfo.resTagsTierTitle
        if (!TextUtils.isEmpty(detailInfo.timestamp)) {
            mBinding.tvDate.text = detailInfo.timestamp
        } else mBinding.tvDate.text = ""
        mBinding.tvPrice.text = CheckTextUtil.getDiyNunV2(detailInfo.price)
        val JsonListData = detailInfo.rejectReasonTitles
        // Reasons are listed only when not approved and when the list is not empty. Each entry
        // trims its indent to "X\n", so ["A","B"] gives "A\nB\n", which the trim below turns into
        // "A\nB".
        if (mDiyProductStatus == NO_APPROVED && JsonListData != null && JsonListData.size > 0) {
            val sb = StringBuffer()
            for (i in JsonListData.indices) {
                //拼接审核反馈
                sb.append(
                    "\n                ${JsonListData[i]}\n                \n                ".trimIndent()
                )
            }
            mBinding.tvStatuInfo.text = sb.toString().trim { it <= ' ' }
        } else {
            mBinding.tvStatuInfo.text = ""
        }
        isshouldReViewSave = false
        setTipsWithStatus(detailInfo.resTags, mXkStatus)
        init3DWares()
    }

    /**
     * Clears every text, hides save, delete and the hints, and locks the rows and switch; no
     * preview is loaded.
     */
    private fun fetchDiyInfoFail() {
        mBinding.tvNick.text = ""
        mBinding.tvDescribe.text = ""
        mBinding.tvClassify.text = ""
        mBinding.tvSales.text = ""
        mBinding.tvDate.text = ""
        mBinding.tvPrice.text = ""
        mBinding.save.visibility = View.GONE
        mBinding.tvDelete.visibility = View.GONE
        mBinding.rlReminder.visibility = View.GONE
        mBinding.rlShowInfo.visibility = View.GONE
        mBinding.ivDescribeRight.visibility = View.GONE
        mBinding.ivNickRight.visibility = View.GONE
        mBinding.rlDescribe.isClickable = false
        mBinding.rlNick.isClickable = false
        mBinding.swSell.isChecked = false
        mBinding.swSell.isClickable = false
        changePricePayWayStatus(false)
    }

    /**
     * Needs a loaded detail. The description placeholder is sent as empty text; the nick is sent
     * as displayed.
     */
    private fun toUpdateDiy() {
        if (mDiyDetailBo == null) {
            return
        }
        val nickStr = mBinding.tvNick.text.toString()
        var desStr = mBinding.tvDescribe.text.toString()
        val searchContent = resources.getString(R.string.diy_no_discp)
        if (searchContent == desStr) {
            desStr = ""
        }
        val openId: String = CheckTextUtil.getOpenId()
        divCreatePresenter.divupdated(openId, mDiyDetailBo!!.resGuid.toString(), desStr, nickStr)
    }

    override fun divCreateFail(pE: HttpException) {}
    override fun divCreateSuccess(divCreateInfo: DivCreateInfo) {}
    /**
     * An update that succeeds is followed by an on-sale request, so the save flow ends in
     * divOnSaleSuccess.
     */
    override fun divupdatedSuccess(responend: NullEntity) {
        val openId: String = DataContans.userEntity.openId
        divCreatePresenter.requestSale(openId, mDiyDetailBo!!.resGuid.toString(), ONSALE)
    }

    override fun divupdatedFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    override fun divuploadingSuccess(divUpdateInfo: DivUpdateEntity) {}
    override fun divuploadingFail(error: String) {}
    override fun divuploadThumbingSuccess(divUpdateInfo: DivUpdateEntity) {}
    override fun divPubDoneSuccess(error: String) {
    }

    override fun divPubDoneFail(error: String) {
    }

    /**
     * Handles both the ONSALE and the SALE_OUT requests, told apart by the switch. Unchecked hides
     * the sale rows; checked opens the publish-result screen with the item data and tells the page
     * to close its item.
     */
    override fun divOnSaleSuccess(responend: NullEntity) {
        if (!mBinding.swSell.isChecked) {
            changePricePayWayStatus(false)
            mBinding.save.visibility = View.GONE
        } else {
            val jumpBundle = Bundle()
            val createInfo = DivCreateInfo()
            createInfo.data = DivCreateInfo.DivInfo()
            createInfo.data.localMagicCount = 0
            createInfo.data.resGuid = mDiyDetailBo?.resGuid.toString()
            createInfo.data.localThumImgUrl = mDiyDetailBo!!.thumbName
            createInfo.data.resName = mDiyDetailBo!!.resTagsTierTitle
            createInfo.data.fileName = mBinding.tvNick.text.toString()
            jumpBundle.putBoolean("onsale", true)
            jumpBundle.putSerializable("p_paramter", createInfo as Serializable)
            ArouterHelper.startActivityForResult(
                this,
                "/ucenter/publish_result_action",
                jumpBundle,
                REQUEST_CODE
            )
            val t = JsTParameter("DMQK_APPTO_CloseItem")
            if (::mWebView.isInitialized) {
                mWebView.callHandler("DMQKAppCallJs",t, null)
            }
        }
    }

    override fun divOnSaleFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    /**
     * Only response code 1 counts as deleted: the item id is posted as DeleteDiyBus and the page
     * closes; other codes do nothing.
     */
    override fun divDeleteSuccess(nullEntity: NullEntity, resid: String) {
        if (nullEntity.code == 1) {
            EventBusHelper.post(DeleteDiyBus(resid))
            Toaster.show(resources.getString(R.string.delete_succeed_txt))
            finish()
        }
    }

    override fun divDeleteFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    /**
     * Handles edit results only when togo_type is 1. type_num 1 sets the nick, 2 the price and 3
     * the description, where empty text returns to the placeholder; after any of these, save
     * becomes clickable and the flag is set.
     */
    @Subscribe
    fun updateDiyMsg(diyChangeInfo: DiyChangeInfo?) {
        if (null == diyChangeInfo) {
            return
        }
        if (1 == diyChangeInfo.togo_type) {
            if (1 == diyChangeInfo.type_num) {
                mBinding.tvNick.text = diyChangeInfo.msg
            }
            if (2 == diyChangeInfo.type_num) {
                try {
                    val db = diyChangeInfo.msg.toDouble()
                    // The price text is scaled by 100 before formatting; for example, "12.5"
                    // becomes 1250. Text that cannot be parsed is printed and ignored.
                    mBinding.tvPrice.text = CheckTextUtil.getDiyNunV2((db * 100).toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (3 == diyChangeInfo.type_num) {
                if (TextUtils.isEmpty(diyChangeInfo.msg)) {
                    mBinding.tvDescribe.text = resources.getString(R.string.diy_no_discp)
                } else {
                    mBinding.tvDescribe.text = diyChangeInfo.msg
                }
            }
            mBinding.save.setBackgroundResource(R.drawable.login_choose_login_shape)
            mBinding.save.isClickable = true
            isshouldReViewSave = true
        }
    }


    /**
     * Reached only from the delete click, which first checks that the detail is loaded; it
     * dismisses the dialog, then deletes by resGuid.
     */
    var onDeleteClickListener = DialogInterface.OnClickListener { dialog, which ->
        dialog.dismiss()
        val openId: String = CheckTextUtil.getOpenId()
        divDeletePresenter.toDivDelete(openId, mDiyDetailBo!!.resGuid.toString())
    }

    /**
     * An OK from the publish-result screen forces APPROVED and reloads, which fills the rows again
     * and recreates the preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mDiyProductStatus = APPROVED
            requestDiyDetailInfo()
        }
    }

    /**
     * Any DiyChangeOk event closes this page.
     */
    @Subscribe
    fun toDiyChangeOk(diyChangeOk: DiyChangeOk?) {
        finish()
    }

    /**
     * Tells the page to close its item before the base class handles back; this is skipped if no
     * web view has been created.
     */
    override fun back() {
        val t = JsTParameter("DMQK_APPTO_CloseItem")
        if (::mWebView.isInitialized) {
            mWebView.callHandler("DMQKAppCallJs",t, null)
        }
        super.back()
    }

    /**
     * Stops the preview timer so its callback does not run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TimerUtilWithCustom.removeHeartBeatListener()
    }
}
