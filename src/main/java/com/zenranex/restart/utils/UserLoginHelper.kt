/*
 * Handles forced sign-out. loginKicked shows a dialog over the current screen and, once it is
 * confirmed, calls logout. logout clears the stored account data, posts LoginOut and opens
 * LoginActivity. Both paths disconnect the IM client.
 */
package com.zenranex.restart.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.constant.DataContans
import com.component.game.UnityBridgeActivity
import com.component.model.evenbus.LoginOut
import com.component.mqtt.IMClient
import com.component.util.AccountManager
import com.component.util.StringUtil
import com.component.util.UnityHelper
import com.core.frame.basis.ActivityStackManager
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import com.core.sptool.SpManager
import com.zenranex.restart.R
import com.zenranex.restart.StartGameActivity
import com.zenranex.restart.loginandreg.LoginActivity

object UserLoginHelper {

    /**
     * 检测账号异地登录被踢
     * @param context 上下文对象
     */
    @JvmStatic
    fun loginKicked(context: Activity) {
        Logger.d("Login 账户异地登录被踢")
        IMClient.getInstance().disconnect()
        var activity:Any? ;
        // No kicked dialog is shown while StartGameActivity is on top; when UnityBridgeActivity is
        // on top, the dialog goes on the activity beneath it instead.
        activity = ActivityStackManager.currentActivity()
        if (activity is StartGameActivity) return
        if (activity is UnityBridgeActivity) {
            activity = ActivityStackManager.prevActivity(activity as FrameActivity)
        }
        DialogUtils.accountKickedUnity(
            activity as Activity,
            StringUtil.getString(R.string.account_kicked_tips)
        ) { dialog1, which ->
            UnityHelper.requestLogout()
            // After 700 ms, the dialog is dismissed if its host is not finishing, and the host is
            // finished unless its class is named MainActivity. Any Unity dialog still showing is
            // then closed, and logout runs last.
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null && !(activity as Activity).isFinishing) {
                    dialog1.dismiss()
                }
                if (activity!!.javaClass.simpleName != "MainActivity") {
                    (activity as Activity).finish()
                }
                if (DialogUtils.dialog_Unity != null && DialogUtils.dialog_Unity.isShowing) {
                    DialogUtils.dialog_Unity.dismiss()
                }
                logout(context)
            }, 700)
        }
    }

    @JvmStatic
    fun logout(context: Context) {
        // The account, the cached user entity and the stored preferences are all cleared before
        // LoginActivity is started.
        AccountManager.getInstance().setAccount(context, null)
        DataContans.setUserEntity(null)
        EventBusHelper.post(LoginOut())
        cleanLoginSp()
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("p_paramter", "focuselogin")
        var bundle1 = Bundle()
        bundle1.putBoolean("exit_unity", true)
        intent.putExtras(bundle1)
        context.startActivity(intent)
        IMClient.getInstance().disconnect()
    }
    /**
     * The token is blanked first, then both the config and the user preference stores are cleared
     * completely.
     */
    private fun  cleanLoginSp(){
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token","")
        SpManager.getCommonSp(AppConfig.config.SP_Config).clear()
        SpManager.getCommonSp(AppConfig.config.SP_User).clear()
    }
}
