/*
 * A bottom sheet where a user binds a Google or Facebook account, or goes to the login or register
 * routes. A provider button starts the provider's sign-in; the answer comes back through
 * onActivityResult into callBack (Google) or onCompleted (Facebook), which fill thirdUserInfo and
 * call checkThirdIsRegister. Tourists first ask AuthLoginPresenter whether the provider account is
 * registered (checkRegister), while others go straight to thirdLogin. authLoginSuccess stores the
 * user and either dismisses at once or waits for Unity to confirm. Every dismiss runs the callBack
 * set through finishCallBack.
 */
package com.zenranex.restart.usercenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.bussess.AuthLoginContract
import com.component.bussess.AuthLoginPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.game.UnityBridgeCallback
import com.component.itface.CallBack
import com.component.model.ThirdUserInfo
import com.component.model.UserEntity
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.UpDataUnityBody
import com.component.router.ArouterHelper
import com.component.router.delegate.TouristDelegate
import com.component.util.AccountManager
import com.component.util.CheckTextUtil
import com.component.util.ComponentDialogUtils
import com.component.util.StringUtil
import com.component.util.UnityHelper
import com.core.frame.basis.ActivityStackManager
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.sptool.SpTool
import com.core.toaster.Toaster
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenranex.restart.thirdlogin.LoginWithFacebookUtils
import com.zenranex.restart.thirdlogin.LoginWithGoogleUtils
import com.zenranex.restart.thirdlogin.callback.GetUserCallback
import com.zenranex.restart.thirdlogin.entities.User
import com.zenranex.restart.thirdlogin.requests.UserRequest
import com.zenranex.restart.usercenter.databinding.UcenterDialogBindaccountBinding
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

/**
 * Also implements TouristDelegate, so code holding only the delegate can show it and attach a
 * dismiss callback.
 */
open class TouristBindSheetDialogFragment : BottomSheetDialogFragment() , View.OnClickListener,
    GetUserCallback.IGetUserResponse, LoginWithGoogleUtils.GoogleLoginResult, AuthLoginContract.View, TouristDelegate {

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws if it is read outside that
     * window.
     */
    private var _binding: UcenterDialogBindaccountBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Called from onDismiss on every dismissal, whatever caused it.
     */
    var callBack: CallBack? = null

    /**
     * Set by thirdLogin and copied to DataContans.hasBindAccount when the login succeeds.
     */
    var mHasBindDevice = false
    /**
     * Resolved on every access to whatever activity is on top of the stack; presenters, provider
     * helpers, dialogs and finish() all act on that activity.
     */
    private val mActivity: FrameActivity
        get() = ActivityStackManager.INSTANCE.currentActivity()

    //第三方
    private var loginWithGoogleUtils: LoginWithGoogleUtils? = null
    /**
     * Created per attempt; whichever helper is non-null receives results in onActivityResult.
     */
    private var loginWithFacebookUtils: LoginWithFacebookUtils? = null
    /**
     * Filled by the Google callBack or by the Facebook onSuccess before checkThirdIsRegister reads
     * it.
     */
    private lateinit var thirdUserInfo: ThirdUserInfo

    private var authLoginPresenter: AuthLoginPresenter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UcenterDialogBindaccountBinding.inflate(inflater)
        return  _binding?.root
    }

    override fun setBundle(bundle: Bundle?) { }


    /**
     * Clearing the sheet container's background leaves only the inflated layout visible. Listeners
     * and the presenter are set only after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取对应的dialog
        val dialog = dialog
        if (dialog != null) {
            //获取window
            val window = dialog.window
            if (window != null) {
                //获取不规则图形的根布局，并改变其颜色
                val layout = window.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (layout != null) {
                    layout.setBackgroundResource(R.color.transparent)
                }
            }
        }
        initListener()
        initValue()
    }

    private fun initListener() {
        mBinding.googleLogin.setOnClickListener(this)
        mBinding.facebookLogin.setOnClickListener(this)
        mBinding.txtRegister.setOnClickListener(this)
        mBinding.llGologin.setOnClickListener(this)
    }

    /**
     * The presenter is registered with the top activity, not with this fragment.
     */
    private fun initValue() {
        authLoginPresenter = AuthLoginPresenter(this)
        mActivity.addPresenters(authLoginPresenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onClick(v: View?) {
        // Fast repeated taps are dropped before any provider flow starts.
        if (CheckTextUtil.isFastDoubleClick())
            return
        when(v?.id){
            R.id.google_login -> toGoogleLogin()
            R.id.facebook_login ->toFacebookLogin()
            R.id.ll_gologin -> {
                dismiss()
                ArouterHelper.startActivity("/login/login_activity","focuselogin")
            }
            R.id.txt_register -> {
                dismiss()
                ArouterHelper.startActivity("/login/register_account_activity")
            }
            else -> {}
        }
    }

    /**
     * google登录
     */
    private fun toGoogleLogin() {
        // Any result other than ConnectionResult.SUCCESS, including null, shows the install hint
        // and stops; a successful sign-in later returns through onActivityResult to callBack.
        loginWithGoogleUtils = LoginWithGoogleUtils(mActivity)
        val resultCode = loginWithGoogleUtils?.isGoogleServiceAvailable()
        if (resultCode == null || resultCode != ConnectionResult.SUCCESS) { //提示未安装google服务
            Toaster.show(getString(R.string.login_please_instll_google))
            return
        }
        loginWithGoogleUtils?.startLoginGoogle()
    }

    /**
     * facebook登录
     */
    open fun toFacebookLogin() {
        // Clearing the Google helper makes onActivityResult hand results to Facebook only.
        // onSuccess stores the user id as openid and then fetches the profile, which arrives in
        // onCompleted.
        loginWithGoogleUtils = null
        loginWithFacebookUtils = LoginWithFacebookUtils(mActivity)
        loginWithFacebookUtils?.startLoginFacebook(object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Logger.e("facebook:onCancel")
            }


            override fun onError(error: FacebookException) {
                // Facebook errors are shown to the user only when AppConfig.DEBUG is true.
                if (AppConfig.DEBUG) Toaster.show(error.message)
            }


            override fun onSuccess(result: LoginResult) {
                //去使用token获取用户信息
                thirdUserInfo = ThirdUserInfo()
                thirdUserInfo.type = "facebook"
                thirdUserInfo.openid = result.accessToken.userId

                UserRequest.makeUserRequest(GetUserCallback(this@TouristBindSheetDialogFragment).callback)
            }
        })
    }

    /**
     * Always accepts profile responses from GetUserCallback.
     */
    override fun canReceiveResponse(): Boolean {
        return true
    }


    /**
     * Adds the Facebook profile name and picture to the record that onSuccess started.
     */
    override fun onCompleted(user: User) {
        thirdUserInfo.name = user.name
        thirdUserInfo.profile_image_url = user.picture.toString()
        checkThirdIsRegister()
    }

    override fun init(context: Context) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook's callbackManager sees every result first; Google only gets it when a Google
        // helper exists.
        loginWithFacebookUtils?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (loginWithGoogleUtils != null) {
            loginWithGoogleUtils!!.onActivityResult(requestCode, data, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a fresh record from the Google account; the picture URL is left unset when there is
     * no photo.
     */
    override fun callBack(account: GoogleSignInAccount) {
        thirdUserInfo = ThirdUserInfo()
        thirdUserInfo.type = "google"
        thirdUserInfo.name = account.displayName
        if (account.photoUrl != null) {
            thirdUserInfo.profile_image_url = account.photoUrl.toString()
        }
        thirdUserInfo.openid = account.id
        checkThirdIsRegister()
    }

    /**
     * 判断是否为游客状态
     */
    private fun checkThirdIsRegister() {
        // 游客登录换绑第三方
        val isTourish = CheckTextUtil.getIsTourish()
        // A tourist first asks the server whether this provider account is already registered; the
        // answer arrives in checkRegister. A non-tourist logs in directly with hasBindDevice true.
        if (isTourish) {
            authLoginPresenter?.checkUserIsRegistered(thirdUserInfo.type, thirdUserInfo.openid, null, "08")
        } else {
            thirdLogin(thirdUserInfo, true)
        }
    }

    /**
     * 第三方登录
     */
    open fun thirdLogin(thirdUserInfo: ThirdUserInfo?, hasBindDevice: Boolean) {
        // A null record does nothing. The two gender strings map to "m" and "f", and any other
        // value is sent as empty. With hasBindDevice true, the current user entity is cleared
        // before the request.
        if (thirdUserInfo == null) return
        mHasBindDevice = hasBindDevice
        var gender: String? = ""
        if ("男" == thirdUserInfo.gender) {
            gender = "m"
        } else if ("女" == thirdUserInfo.gender) {
            gender = "f"
        }
        if (hasBindDevice) {
            DataContans.setUserEntity(null)
        }
        authLoginPresenter?.authLogin(thirdUserInfo.osType, thirdUserInfo.type, thirdUserInfo.openid, "9001A0000001",
            thirdUserInfo.name, gender, null,
            if (TextUtils.isEmpty(thirdUserInfo.province)) "" else thirdUserInfo.province,
            null, if (TextUtils.isEmpty(thirdUserInfo.city)) "" else thirdUserInfo.city)
    }

    /**
     * isLogin is read before the new entity is stored, so an existing session is logged out of
     * Unity first. A null entity changes nothing and leaves the sheet open. Otherwise the user is
     * saved, marked new, posted to Unity, and the sheet is dismissed either at once (game switch
     * off) or after Unity answers.
     */
    override fun authLoginSuccess(userEntity: UserEntity?) {
        //如果已经登录，就要退出
        if (DataContans.isLogin) UnityHelper.requestLogout()
        if (userEntity != null) {
            //保存用户信息
            saveSp(userEntity, false)
            AccountManager.getInstance().setAccount(mActivity,userEntity)
            userEntity.isNew = true
            DataContans.setUserEntity(userEntity)
            EventBus.getDefault().post("updateData")
            DataContans.hasBindAccount = mHasBindDevice
            //登录成功之后，提交用户数据给unity
            EventBusHelper.post(UpDataUnityBody(DataContans.userEntity.headUrl,
                DataContans.userEntity.nick,
                DataContans.userEntity.introduction,
                0.0, "body"))
            if (!ConstantPool.GAME_SWITCH) {//关闭游戏开关了
                //登录成功发送事件给主界面
                EventBusHelper.post(LoginSuccess())
                dismiss()
            } else {
                unityLogin(userEntity)
            }
        }
    }

    /**
     * 等待数据传输
     */
    private fun unityLogin(userEntity: UserEntity){
        // Sends openId, token, account and imUserId joined by ";". The sheet closes only when
        // Unity calls toAppForGetUserClothData, which stops Unity and then posts LoginSuccess on
        // the UI thread.
        UnityHelper.userDataForUnityV2(
            (userEntity.openId + ";" + userEntity.token + ";" + userEntity.account + ";" + userEntity.imUserId),
            object : UnityBridgeCallback() {
                override fun toAppForGetUserClothData() {
                    super.toAppForGetUserClothData()
                    stopUnity()
                    mActivity.runOnUiThread(Runnable {
                        //登录成功发送事件给主界面
                        EventBusHelper.post(LoginSuccess())
                        dismiss()
                    })
                }
            }
        )
    }

    override fun authLoginError(pE: HttpException?) {
        // Code 11003 gets its own message and other errors show the server text; in every case the
        // top activity is then finished.
        if (pE != null && pE.code == 11003) {
            Toaster.show(
                getString(R.string.component_account_improper_operation)
            )
        } else {
            Toaster.show(pE!!.msg)
        }
        mActivity.finish()
    }

    override fun checkRegister(code: Int, msg: String) {
        // An unregistered account asks for confirmation and then logs in with hasBindDevice false,
        // but only while the top activity is alive. A registered account shows the activity's
        // loading dialog and logs in with true.
        if (code == 1) { //未注册
            if (!mActivity.isDestroyed) {
                ComponentDialogUtils.showThirdBindDialog(
                    mActivity,
                    StringUtil.getString(R.string.third_no_register_hint)
                ) { dialog, which ->
                    thirdLogin(
                        thirdUserInfo,
                        false
                    )
                }
            }
        } else { //已注册
            mActivity.showLoadingDialog(false)
            thirdLogin(thirdUserInfo, true)
        }
    }

    /**
     * 持久化用户数据
     * @param userEntity
     * @param isTourish 是否游客登录
     */
    fun saveSp(userEntity: UserEntity, isTourish: Boolean) {
        //保存用户信息
        val userSp: SpTool = SpManager.getCommonSp(AppConfig.config.SP_User)
        // Empty strings are skipped, so older stored values remain for those fields; the two
        // booleans are always written, and the three IM values are written together only when a
        // client id exists.
        if (!TextUtils.isEmpty(userEntity.token)) userSp.putString("user_token", userEntity.token)
        if (!TextUtils.isEmpty(userEntity.nick)) userSp.putString("user_nick", userEntity.nick)
        if (!TextUtils.isEmpty(userEntity.headUrl))
            userSp.putString("user_headurl", userEntity.headUrl)
        if (!TextUtils.isEmpty(userEntity.accountId.toString()))
            userSp.putString("user_accountid", userEntity.accountId.toString())
        if (!TextUtils.isEmpty(userEntity.headBackground.toString()))
            userSp.putString("user_bg_color", userEntity.headBackground.toString())
        if (!TextUtils.isEmpty(userEntity.gender))
            userSp.putString("user_gender", userEntity.gender.toString())
        if (!TextUtils.isEmpty(userEntity.userCode)) userSp.putString("user_code", userEntity.userCode)
        userSp.putBoolean("isBindMobile", userEntity.isBindMobile)
        userSp.putBoolean("tourish", isTourish)
        if (!TextUtils.isEmpty(userEntity.imAppClientId)) {
            userSp.putString("IM_CLIENT_ID", userEntity.imAppClientId)
            userSp.putString("IM_PASSWORD", userEntity.imToken)
            userSp.putString("IM_USER_ID", userEntity.imUserId)
        }
    }

    /**
     * TouristDelegate passes the tag first; this forwards both to the DialogFragment show in its
     * own order.
     */
    override fun show(tag: String?, fragmentManager: FragmentManager) {
        super.show(fragmentManager, tag)
    }

    override fun showLoadingDialogBySetting(vararg setting: Boolean) {
    }

    override fun hideLoadingDialog() {
    }

    override fun showLoadingDialog(vararg setting: Boolean) {
    }

    override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {
    }

    /**
     * Stores the callback that onDismiss runs.
     */
    override fun finishCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the stored callback after the normal dismiss handling, on every dismissal,
        // including the ones from authLoginSuccess and the route buttons.
        super.onDismiss(dialog)
        callBack?.callBack()
    }

    companion object {
        /**
         * Tag built from the class's simple name, for use with show.
         */
        val TAG = TouristBindSheetDialogFragment::class.simpleName.toString()
        @JvmStatic
        fun newInstance(param1: String) =
            TouristBindSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


}
