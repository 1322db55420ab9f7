/*
 * Shows a generated avatar in an embedded bridge web view and collects a nickname before the user
 * enters the main app. Tapping enter sends a gender derived from sbType to the presenter, and
 * gender success then sends the nickname. A presenter callback stores the nick, arms a 10-second
 * timer and asks the page to save the user set. The page answers through registered bridge
 * handlers or JsShowRole bus events, and a finish signal cancels the timer and requests the final
 * role insert, whose success starts /main/main_activity and finishes the host activity. The
 * visibility of init_role_pgb doubles as the busy flag that blocks closing, randomizing and nick
 * editing.
 */
package com.zenranex.restart.home.initrole.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.bussess.ShowRoleContract
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.dialog.RoleDialog
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.NullEntity
import com.component.model.evenbus.JsShowRole
import com.component.model.evenbus.MineFragmentBus
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.DeviceUtil
import com.component.util.H5CommonCallBackPool
import com.component.util.Model3DBridgeWebView
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.Track
import com.core.logger.Logger
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.zenranex.restart.home.R
import com.zenranex.restart.home.bussess.ShowRolePresenter
import com.zenranex.restart.home.initrole.InitRoleActivity
import com.zenranex.restart.home.model.ShowRoleBo
import com.zenranex.restart.home.widget.HomeDialogUtil
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.fragment_show_role.*
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 *  展示小人生成界面
 */
class ShowRoleFragment : SimpleBaseFragment(), ShowRoleContract.View, View.OnClickListener {

    /**
     * Filled by checkCachePoll when the fragment is shown; every callHandler goes through ?. so
     * calls made before that are silently skipped.
     */
    private var bridgeWebView: BridgeWebView? = null

    /**
     * Replaced by a fresh Timer each time a timeout is armed; closeTimer cancels whichever one is
     * current and leaves the reference in place.
     */
    private var mTimer: Timer? = null

    private var mDialogView: View? = null
    /**
     * Set from a JsShowRole bodyParameter; the text before its first underscore picks the gender
     * in enterReWorld.
     */
    private var sbType: String = ""
    /**
     * Inflated with no parent; the base class call runs first.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.fragment_show_role, null, false)
    }

    /**
     * Built on the first nick tap and reused afterwards, so its listener is attached only once.
     */
    var chatIMEditDialog: RoleDialog? = null
    lateinit var generalPresenter: ShowRolePresenter

    override fun init() {
        super.init()
        generalPresenter = ShowRolePresenter(this)
        addPresenters(generalPresenter)
    }

    /**
     * Gets a web view for the dress-home URL from the factory, passing a lambda that builds a
     * Model3DBridgeWebView. The result is cast to that type, so the factory must hand back one.
     * Each bridge handler registered on it feeds back into the save flow, and the view is then
     * added to ll_webView_content.
     */
    private fun checkCachePoll() {
        bridgeWebView = BridgeWebViewFactory.getUsableWebView(UrlConstans.getDressHomeUrl()) {
            Model3DBridgeWebView(
                mActivity
            )
        }.apply {
            val webView = this as Model3DBridgeWebView
            // Page-side save failure: stops the timeout, clears the busy state and asks the user
            // to retry.
            webView.registerHandler("DMQK_JSTO_ErrorSaveUserSet") { _, _ ->
                StatUtil.clickEvent(mActivity, "ea_026", "failed_loading_avatar", "")
                closeTimer()
                if (init_role_pgb != null) {
                    init_role_pgb.visibility = View.GONE
                }
                Toaster.show(getString(R.string.component_tryagain))
            }
            // Page-side save success, the same completion path as bus type 100 and the skip
            // button.
            webView.registerHandler("DMQK_JSTO_FinishSave") { _, _ ->
                closeTimer()
                DeviceUtil.hideIMM(mActivity, mActivity.currentFocus)
                roleInsertComplete()
            }
            // User info requests from the page are served by the shared callback pool.
            webView.registerHandler(
                "DMQK_JSTO_GetUserInfo",
                H5CommonCallBackPool.getUserInfoCallBack()
            )
        } as BridgeWebView
        ll_webView_content.addView(bridgeWebView)
    }

    override fun initListener() {
        super.initListener()
        txt_close.setOnClickListener(this)
        rla_enter.setOnClickListener(this)
        ll_another.setOnClickListener(this)
        card_confirm.setOnClickListener(this)
        edt_nick.setOnClickListener(this)
        txt_skip.setOnClickListener(this)
        txt_demo.setOnClickListener(this)
    }

    override fun initValue() {
        super.initValue()
        mDialogView = View.inflate(mActivity, R.layout.layout_role_dialog, null)
        rla_enter.isClickable = true
    }

    /**
     * Runs each time the fragment becomes visible; a logged-in user's stored nick prefills the
     * field.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {//显示
            checkCachePoll()
            if (DataContans.isLogin) {
                edt_nick.text = DataContans.userEntity.nick
            }
            Track.reportLog("ea_010")
        }
    }

    /**
     * Last step of the flow, reached after roleInsertComplete's request succeeds;
     * MineFragmentBus(false) is posted before the host activity finishes.
     */
    override fun requestSuccess(pData: Any?) {
        Track.reportLog("ea_027")
        ArouterHelper.startActivity("/main/main_activity")
        EventBusHelper.post(MineFragmentBus(false))
        mActivity.finish()
    }

    /**
     * Tells the two responses apart by payload type: a ShowRoleBo from the random request fills
     * the nick field, and a NullEntity runs the completion path.
     */
    override fun requestSuccess2(pData: Any?) {// 随机小人返回
        if (pData is ShowRoleBo) {//随机小人返回
            edt_nick.text = pData.data
        } else if (pData is NullEntity) {//昵称和形象设置
            DeviceUtil.hideIMM(mActivity, mActivity.currentFocus)
            roleInsertComplete()
        }
    }

    /**
     * The nick is stored locally before the page confirms the save; if neither finish signal
     * arrives within 10 000 ms, the timer task shows the error dialog.
     */
    override fun requestEnterReworldCheckNick(pData: Any?) {//角色信息插入成功
        DataContans.userEntity.nick = edt_nick.text.toString()
        mTimer = getTimer()
        if (null != mTimer) {
            mTimer!!.schedule(getTimerTask(), 10000L)
        }
        //通知H5
        val mJSONObject = JSONObject()
        mJSONObject.put("funcName", "DMQK_APPTO_SaveUserInfo")
        bridgeWebView?.callHandler("DMQKAppCallJs", mJSONObject.toString(), null)
    }

    /**
     * Only clears the busy state; no message is shown.
     */
    override fun requestNickFailure(msg: String?) {//昵称没有成功
        if (init_role_pgb != null && init_role_pgb.visibility == View.VISIBLE) {
            init_role_pgb.visibility = View.GONE
        }
    }

    override fun requestFailure(msg: String?) {
        // Only a "nick" message clears the busy state, but the keyboard is hidden for every
        // failure.
        if (msg == "nick" && init_role_pgb != null && init_role_pgb.visibility == View.VISIBLE) {
            init_role_pgb.visibility = View.GONE
        }
        DeviceUtil.hideIMM(mActivity, mActivity.currentFocus)
    }

    /**
     * H5设置用户性别成功,进行设置用户昵称
     */
    override fun requestGenderSuccess() {
        // Chains gender to nickname; if the nick field is empty, enterReWorldChangeNick returns
        // without a request.
        enterReWorldChangeNick()
    }

    override fun requestGenderFailure(msg: String) {
        if (init_role_pgb != null) {
            init_role_pgb.visibility = View.GONE
        }
        Toaster.show(msg)
    }

    /**
     * Every branch except txt_demo first drops rapid repeat taps through isFastDoubleClick.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_close -> {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return
                }
                // Closing is refused while loading; otherwise the host switches back to its
                // initRoleFragment.
                if (isLoading()) {
                    return
                }
                (mActivity as InitRoleActivity).switchTo(
                    (mActivity as InitRoleActivity).initRoleFragment as Fragment
                )
                Track.reportLogToThirdPart("ea_013")
                if (init_role_pgb != null && init_role_pgb.visibility == View.VISIBLE) {
                    init_role_pgb.visibility = View.GONE
                }
            }
            R.id.rla_enter -> {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return
                }
                // Empty nick shows one toast, a nick failing compileExChar shows another, and only
                // a valid nick starts enterReWorld.
                val nick = edt_nick.text.toString()
                if (!StringUtil.isNotEmpty(nick)) {
                    Toaster.show(getString(R.string.component_nicknotnull))
                } else {
                    if (!StringUtil.compileExChar(nick)) {
                        Toaster.show(mActivity.getString(com.galdalix.component.R.string.component_nick_canwith))
                    } else {
                        //进入游戏
                        enterReWorld()
                    }
                }
            }
            R.id.ll_another -> {//随机一个小人
                if (CheckTextUtil.isFastDoubleClick()) {
                    return
                }
                if (isLoading()) {
                    return
                }
                Track.reportLogToThirdPart("ea_012")
                // The result comes back through requestSuccess2 as a ShowRoleBo.
                generalPresenter.requestGeneral2(null)
            }
            R.id.edt_nick -> {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return
                }
                /**
                 * 1. 点击事件需要校验模型是否加载完成 模型未加载完成 不可以进行昵称修改操作
                 */
                //生成小人过程中不能修改昵称
                if (init_role_pgb != null && init_role_pgb.visibility == View.VISIBLE) {
                    //模型还未加载完成
                    return
                }
                showEditerDialog()
            }
            // Skips waiting for the page: cancels the timeout, clears busy state and goes straight
            // to roleInsertComplete.
            R.id.txt_skip -> {
                //跳过模型加载
                if (CheckTextUtil.isFastDoubleClick()) {
                    return
                }
                //处理跳过逻辑
                Track.reportLogToThirdPart("ea_024")
                closeTimer()
                if (init_role_pgb != null) {
                    init_role_pgb.visibility = View.GONE
                }
                DeviceUtil.hideIMM(mActivity, mActivity.currentFocus)
                roleInsertComplete()
            }

            // Arms the same 10-second timeout with no request behind it, so the error dialog
            // appears after 10 s unless closeTimer runs first.
            R.id.txt_demo -> {
                mTimer = getTimer()
                if (null != mTimer) {
                    mTimer!!.schedule(getTimerTask(), 10000)
                }
            }
        }

    }

    /**
     * mTimer is not cleared, so later calls cancel the same already-cancelled Timer again.
     */
    private fun closeTimer() {
        Logger.d("close timer =" + mTimer)
        mTimer?.cancel()
    }

    ////////////////////////////////////////////////////////////////////////////弹框

    /**
     * 显示编辑弹框
     */
    private fun showEditerDialog() {
        if (null == chatIMEditDialog) {
            chatIMEditDialog = RoleDialog(mActivity as Activity, mDialogView)
            chatIMEditDialog?.let {
                it.setOnItemClickRecyclerListener(object : OnItemClickRecyclerListener {
                    override fun onItemClick(msg: String?, position: Int) {
                        // Only callbacks with position 11 are acted on; the text is applied to
                        // edt_nick only when it passes compileExChar.
                        if (11 == position) {
                            //判断是否有特殊字符
                            if (!StringUtil.compileExChar(msg)) {
                                Toaster.show(getString(R.string.component_nick_canwith))
                            } else {
                                edt_nick.text = msg
                            }
                        }
                    }

                })
            }
        }
        // The dialog is seeded with the current nick each time it opens, so it always starts from
        // what the field shows.
        if (!chatIMEditDialog!!.isShowing) {
            chatIMEditDialog?.let {
                it.setmDefaultValue(edt_nick.text.toString())
            }
            chatIMEditDialog?.let {
                it.show()
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////////逻辑处理

    /**
     * 进入游戏
     */
    private fun enterReWorld() {
        // Example: sbType "0_a" gives "0" and sex "f", and "1_a" gives "m". An empty sbType splits
        // to a single empty string, which also gives "m".
        Track.reportLogToThirdPart("ea_014", mapOf("ext02" to sbType))
        if (init_role_pgb != null) {
            init_role_pgb.visibility = View.VISIBLE
        }
        val gender = sbType.split("_")
        val sex =
            if (gender[0] == "0") "f" else "m"//0:女，1:男
        generalPresenter.requestGender(sex)
    }

    /**
     * 角色插入 && 修改昵称 成功之后
     * 需要进入游戏
     */
    private fun roleInsertComplete() {
        // Sends the userCode to the presenter only when a user entity exists and login is set.
        // Otherwise it only logs, and requestSuccess never arrives.
        val userEntity = DataContans.userEntity
        if (userEntity != null && DataContans.isLogin) {
            val map = HashMap<String, String>()
            map["userCode"] = userEntity.userCode
            generalPresenter.requestGeneral(map)
        } else {
            Logger.e("check login status !!!")
        }
    }


    /**
     * Reached only from the timeout dialog's confirm button; it uses requestChangeNick, not the
     * requestSetNickName of the normal flow, and it does nothing when the field is empty.
     */
    private fun changeNick() {
        if (StringUtil.isEmpty(edt_nick.text.toString())) {
            return
        }
        // The access token is read from the SP_User shared preferences under "user_token".
        val accessToken = SpManager.getCommonSp(AppConfig.config.SP_User).getString(
            "user_token",
            ""
        )
        generalPresenter.requestChangeNick(accessToken, edt_nick.text.toString())
    }

    /**
     * Second link of the enter chain, run after gender success; the token comes from the same
     * preference as in changeNick.
     */
    private fun enterReWorldChangeNick() {
        if (StringUtil.isEmpty(edt_nick.text.toString())) {
            return
        }
        val accessToken = SpManager.getCommonSp(AppConfig.config.SP_User).getString(
            "user_token",
            ""
        )
        generalPresenter.requestSetNickName(accessToken, edt_nick.text.toString())
    }

    /**
     * Busy means the progress bar exists and is visible; every branch that sets or clears loading
     * does so through this view.
     */
    fun isLoading(): Boolean {
        return (init_role_pgb != null && init_role_pgb.visibility == View.VISIBLE)
    }

    fun getTimer(): Timer {
        return Timer()
    }

    /**
     * Builds the 10-second timeout body. It runs on the Timer's background thread, so UI work is
     * posted to the main thread.
     */
    fun getTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Once the host activity is destroyed, the task only stops itself and the timer
                // and touches no views.
                if (mActivity.isDestroyed) {//页面已经销毁的时候进行
                    cancel()//首先停止定时器
                    mTimer?.purge()
                    mTimer?.cancel()
                    return
                }
                mActivity.runOnUiThread {
                    if (init_role_pgb != null) {
                        init_role_pgb.visibility = View.GONE
                    }
                    // Confirm dismisses the dialog, stops the timer and retries through
                    // changeNick. The other callback only stops the timer.
                    HomeDialogUtil.guideSetError(mActivity as Activity, { di, _ ->
                        di?.dismiss()
                        Track.reportLogToThirdPart("ea_025")
                        cancel()//首先停止定时器
                        mTimer?.purge()
                        mTimer?.cancel()
                        changeNick()
                    }, { _ ->
                        cancel()//首先停止定时器
                        mTimer?.purge()
                        mTimer?.cancel()
                    }, true)
                }
            }
        }
    }

    /**
     * Bus events from the page: -1 is a generation failure, 100 completes the save, and any other
     * type may carry the gender string for sbType.
     */
    @Subscribe
    fun bus(bus: JsShowRole) {//接受到H5发回的类型
        if (bus.type == -1) {
            //生成小人服务端返回失败
            Track.reportLogToThirdPart("ea_026")
            closeTimer()
            if (init_role_pgb != null) {
                init_role_pgb.visibility = View.GONE
            }
            Toaster.show(getString(R.string.component_tryagain))
        } else if (bus.type == 100) {
            closeTimer()//关闭定时器
            DeviceUtil.hideIMM(mActivity, mActivity.currentFocus)
            roleInsertComplete()
        } else {
            //生成模型成功
            if (StringUtil.isNotEmpty(bus.bodyParameter)) {
                // An empty bodyParameter keeps the previous sbType.
                sbType = bus.bodyParameter
            }
        }
    }

    /**
     * Tells the page to apply its default set, using the same DMQKAppCallJs envelope with no reply
     * callback.
     */
    private fun notifyRefreshH5() {
        val mJSONObject = JSONObject()
        //底层数据通知H5
        mJSONObject.put("funcName", "DMQK_APPTO_SaveSetDefault")
        bridgeWebView?.callHandler("DMQKAppCallJs", mJSONObject.toString(), null)
    }

    /**
     * Asks the page to stop rendering the user set through the same envelope.
     */
    private fun stopH5Render() {
        val mJSONObject = JSONObject()
        mJSONObject.put("funcName", "DMQK_APPTO_StopRendererSetUser")
        bridgeWebView?.callHandler("DMQKAppCallJs", mJSONObject.toString(), null)
    }

}
