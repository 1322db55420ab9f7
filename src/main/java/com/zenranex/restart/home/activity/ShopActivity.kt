/*
 * Hosts a bridge-enabled WebView that loads the page URL passed as the "weburl" intent extra and
 * lets the page's script call named native handlers. The base class lifecycle drives setup:
 * initLayout sets the layout, init creates the BridgeWebView, initValue attaches it and loads the
 * URL, and initListener registers the handlers. init must run before initValue and initListener
 * because both use the lateinit view. The handlers refresh points through the event bus, open
 * native screens through the routers, share, post a logout event, or reply with account and device
 * data as JSON. Back presses step through web history first, and goBack pushes the same account
 * and device payload to the page.
 */
package com.zenranex.restart.home.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.ToolbarBaseActivity
import com.component.constant.DataContans
import com.component.constant.SpConstans
import com.component.model.evenbus.LoginLose
import com.component.model.evenbus.UsePendant
import com.component.network.HttpCode
import com.component.router.ArouterHelper
import com.component.util.AccountManager
import com.component.util.CheckTextUtil
import com.component.util.GsonHelper
import com.component.widget.ShareDialogFragment
import com.component.widget.webview.bean.WebShareBean
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.restart.home.R
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction
import com.zenranex.restart.webview.ProgressWebChromeClient
import com.zenranex.restart.webview.ProgressWebLisneter
import com.dallafen.socialize.media.UMImage

import org.json.JSONObject

/**
 * ShopActivity 商城功能入口关闭 ，代码只做参考商城功能
 */
@Deprecated("商城功能入口关闭")
class ShopActivity : ToolbarBaseActivity(),
	ProgressWebLisneter {

	/**
	 * Created in init and used by every later step, so reading it before init throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var bridgeWebView: BridgeWebView
	/**
	 * Stays null when the intent has no "weburl" extra, and then no page is loaded.
	 */
	private var url: String? = null
	override fun initLayout() {
		super.initLayout()
		setContentView(R.layout.activity_shop)
	}

	override fun init() {
		super.init()
		// The view is built in code rather than inflated, so it already exists when initListener
		// registers handlers on it.
		bridgeWebView = BridgeWebView(this)
	}

	override fun initValue() {
		super.initValue()
		val intent = intent
		if (intent != null) {
			url = intent.getStringExtra("weburl")
		}
		val webview = findViewById<FrameLayout>(R.id.ll_webcontent)
		webview.addView(bridgeWebView)
		// The client gets this activity as its ProgressWebLisneter, so page titles arrive in
		// callBackHtmlTitle and progress values arrive in progress.
		val mWebChromeClient = ProgressWebChromeClient(this)
		bridgeWebView.setWebChromeClient(mWebChromeClient)
		val webUrl = url
		if (webUrl != null) {
			bridgeWebView.loadUrl(webUrl)
		}
	}


	override fun callBackHtmlTitle(webTitle: String) {
		// The toolbar shows the loaded page's own title.
		setDefaultTitle(webTitle)
	}

	/**
	 * The handlers pass 0 for points, 1 for worn skins and 2 for exchanged skins; subscribers to
	 * UsePendant pick the refresh by this value.
	 */
	private fun toRefreshIntegral(type: Int) {
		//刷新积分
		EventBusHelper.post(UsePendant(type))
	}

	private fun wxshare(data: String?, callBackFuncName: String?) {
		// data is JSON parsed into WebShareBean; its title, description and jump_url fill the
		// share dialog, together with a fixed logo image.
		val shareBean = GsonHelper.getClassFromJsonString(data, WebShareBean::class.java)
		val logoImage = UMImage(this, "http://static.shop.example/v2/activity/logo.png")
		ShareDialogFragment.newInstance()
			.shareMsg(
				this as FragmentActivity, shareBean.title,
				shareBean.description, shareBean.jump_url, logoImage, false, true, true
			) { appShareMediaType: ShareDialogFragment.AppShareMedia ->
				if (appShareMediaType == ShareDialogFragment.AppShareMedia.LINK) {
					Toaster.show(getString(R.string.home_copy_success))
					CheckTextUtil.toCopy(this, shareBean.jump_url)
				}
			}
	}

	override fun initListener() {
		super.initListener()
		//关闭
		bridgeWebView.registerHandler("DMQK_JSTO_Close",
			{ data: String?, function: CallBackFunction? -> finish() }
		)
		//刷新积分
		bridgeWebView.registerHandler("DMQK_JSTO_IntegralAdd",
			{ data: String?, function: CallBackFunction? ->
				toRefreshIntegral(0)
			}
		)
		//刷新装扮
		bridgeWebView.registerHandler("DMQK_JSTO_SkinWear",
			{ data: String?, function: CallBackFunction? ->
				toRefreshIntegral(1)
			}
		)
		//刷新 已兑换装扮
		bridgeWebView.registerHandler("DMQK_JSTO_SkinExchange",
			{ data: String?, function: CallBackFunction? ->
				toRefreshIntegral(2)
			}
		)
		//积分记录 InvitedList
		bridgeWebView.registerHandler("DMQK_JSTO_InvitedList",
			{ data: String?, function: CallBackFunction? ->
				if (DataContans.isLogin()) {
					// When the user is not logged in, the request is silently ignored.
					ArouterHelper.startActivity("/home/integral_recording_activity")
				}
			}
		)
		//登陆
		bridgeWebView.registerHandler("DMQK_JSTO_Login", loginCallBack)
		//退出登陆
		bridgeWebView.registerHandler("DMQK_JSTO_LoginOut",
			{ data: String?, function: CallBackFunction? ->
				EventBusHelper.post(
					LoginLose(
						"",
						HttpCode.LOGIN_LOSE,
						""
					)
				)
			}
		)
		//分享 DMQK_JSTO_Share
		bridgeWebView.registerHandler("DMQK_JSTO_Share",
			{ data: String, callBackFunction: CallBackFunction? ->
				runOnUiThread {
					// The page sends {"params":{...}}, and only the inner "params" object is
					// passed on to wxshare as a string.
					val jsonObject = JSONObject(data)
					val object1 = jsonObject.getJSONObject("params")
					wxshare(object1.toString(), "")
				}
			}
		)
		//获取积分
		bridgeWebView.registerHandler("DMQK_JSTO_CoinGetMethod",
			{ data: String, callBackFunction: CallBackFunction? ->
				if (DataContans.isLogin() && DataContans.userEntity != null) {
					// Both checks are needed because scoreTotal is read from userEntity; it is
					// passed as "ingarl", with "show" set to true.
					ARouter.getInstance().build("/mine/GetIntegralActivity")
						.withBoolean("show", true)
						.withDouble("ingarl", DataContans.userEntity.scoreTotal)
						.navigation()
				} else {
					Logger.d("user is not login")
				}
			}
		)

		//获取游戏用户信息
		bridgeWebView.registerHandler("DMQK_JSTO_GetUserInfo",
			{ data: String?, callBackFunction: CallBackFunction ->
				try {
					val object1 = JSONObject()
					val params: JSONObject
					// When logged in, params is the account serialized by Gson and parsed back
					// into a JSONObject; otherwise it is an empty string, so the page receives
					// either type.
					if (DataContans.isLogin()) {
						val jsonString = GsonHelper.getGsonInstance()
							.toJson(AccountManager.getInstance().getAccount(context))
						params = JSONObject(jsonString)
						object1.put("params", params)
					} else {
						object1.put("params", "")
					}
					object1.put("funcName", "DMQK_JSTO_GetUserInfo")

					//返回设备基础信息 给game
					val deviceInfo = JSONObject()
					deviceInfo.put("deviceId", AppConfig.DEVICE_ID)
					deviceInfo.put("osVer", AppConfig.OS_VERSION)
					deviceInfo.put("osType", "08")
					object1.put("deviceInfo", deviceInfo)
					// The reply looks like
					// {"params":{...},"funcName":"DMQK_JSTO_GetUserInfo","deviceInfo":{"deviceId":...,"osVer":...,"osType":"08"}}.
					callBackFunction.onCallBack(object1.toString())
					Logger.d("Android back Js getLoginInfo =$object1")
				} catch (e: Exception) {
					Logger.e(e.message)
				}
			}
		)
	}

	override fun onBackPress() {
		super.onBackPress()
		// isNoBack is true only when the WebView used the press to go back in its own history.
		if (bridgeWebView.canGoBack()) {
			isNoBack = true
			bridgeWebView.goBack()
		} else {
			isNoBack = false
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// The page is notified on every key press, before the key code is checked.
		goBack()
		if (keyCode == KeyEvent.KEYCODE_BACK) { //点击返回键
			// A back press with history goes back one page and consumes the event; without history
			// the activity finishes and the event still reaches super.
			if (bridgeWebView.canGoBack()) {
				bridgeWebView.goBack() //返回上一个页面
				return true
			}
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!bridgeWebView.canGoBack()) {
				finish()
			}
		}
		return super.onKeyDown(keyCode, event)
	}

	fun goBack() {
		//返回事件
		try {
			// Same payload as the GetUserInfo reply except that funcName is DMQK_APPTO_GoBack; it
			// is sent with no response callback.
			val object1 = JSONObject()
			val params: JSONObject
			if (DataContans.isLogin()) {
				val jsonString = GsonHelper.getGsonInstance()
					.toJson(AccountManager.getInstance().getAccount(this))
				params = JSONObject(jsonString)
				object1.put("params", params)
			} else {
				object1.put("params", "")
			}
			object1.put("funcName", "DMQK_APPTO_GoBack")
			//返回设备基础信息 给h5
			val deviceInfo = JSONObject()
			deviceInfo.put("deviceId", AppConfig.DEVICE_ID)
			deviceInfo.put("osVer", AppConfig.OS_VERSION)
			deviceInfo.put("osType", "08")
			object1.put("deviceInfo", deviceInfo)
			bridgeWebView.callHandler("DMQKAppCallJs", object1.toString(), null)
		} catch (e: Exception) {
			Logger.e(e.message)
		}
	}

	private val loginCallBack =
		BridgeHandler { data, function -> //调用login
			Logger.d("js调用Android", "tologin -- parse param==$data")
			url!!
			val bundle = Bundle()
			// Tags the login request as coming from web script, with "focuselogin" as p_paramter.
			bundle.putString(SpConstans.FROM, SpConstans.WEBJS)
			bundle.putString("p_paramter", "focuselogin")
			ArouterHelper.startActivity("/login/login_activity", bundle)
		}

	/**
	 * Progress updates are ignored; only the title callback is used.
	 */
	override fun progress(progress: Int) {}
}
