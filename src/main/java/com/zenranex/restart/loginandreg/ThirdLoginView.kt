/*
 * Shows Facebook and Google sign-in buttons, runs whichever provider the user taps, and turns the
 * returned account into a ThirdUserInfo that AuthLoginPresenter uses to log in. The host must call
 * initPresenter first: without an activity the provider flows do nothing, and without a presenter
 * every server call is skipped. The host must also forward activity results to onActivityResult.
 * Facebook returns only an id, so a profile request follows and onCompleted fills in name and
 * picture, while Google delivers the account directly to callBack. Both paths meet in
 * checkThirdIsRegister, and checkRegister continues the login once registration state is known.
 */
package com.zenranex.restart.loginandreg

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.component.activity.AppConfig
import com.component.bussess.AuthLoginContract
import com.component.bussess.AuthLoginPresenter
import com.component.constant.DataContans
import com.component.model.ThirdUserInfo
import com.component.util.CheckTextUtil
import com.component.util.ComponentDialogUtils
import com.component.util.SizeUtils
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.widget.TriangleDownView
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zenranex.restart.loginandreg.databinding.LoginThirdViewBinding
import com.zenranex.restart.thirdlogin.LoginWithFacebookUtils
import com.zenranex.restart.thirdlogin.LoginWithGoogleUtils
import com.zenranex.restart.thirdlogin.callback.GetUserCallback
import com.zenranex.restart.thirdlogin.entities.User
import com.zenranex.restart.thirdlogin.requests.UserRequest

class ThirdLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), GetUserCallback.IGetUserResponse,
    LoginWithGoogleUtils.GoogleLoginResult {
    /**
     * Set only by initPresenter; it launches the provider flows and hosts the bind dialog.
     */
    private var currActivity: Activity? = null
    var triangleDownView: TriangleDownView? = null
    /**
     * Holds the provider tapped last, "facebook" or "google", and stays empty until a button is
     * clicked.
     */
    var loginFlag: String = ""
    val viewBinding: LoginThirdViewBinding
    private var presenter: AuthLoginPresenter? = null

    /**
     * At most one of the two utils fields is non-null, because each start method clears the other,
     * so activity results reach only the flow that was started.
     */
    var loginWithFacebookUtils: LoginWithFacebookUtils? = null

    // google 登录
    private var loginWithGoogleUtils: LoginWithGoogleUtils? = null

    init {
        val inflater = LayoutInflater.from(context)
        viewBinding =
            LoginThirdViewBinding.inflate(inflater, this, true)

        viewBinding.ivFacebookLogin.setOnClickListener {
            // isFastDoubleClick filters rapid repeat taps so one click cannot launch two provider
            // flows.
            if (!CheckTextUtil.isFastDoubleClick()) {
                StatUtil.clickEvent(context, "e_001_05", "facebook登录按钮点击")
                toFacebookLogin()
                loginFlag = "facebook"
                hidePreThirdLoginView()
            }
        }

        viewBinding.ivGoogleLogin.setOnClickListener {
            if (!CheckTextUtil.isFastDoubleClick()) {
                StatUtil.clickEvent(context, "e_001_06", "google登录按钮点击")
                toGoogleLogin()
                loginFlag = "google"
                hidePreThirdLoginView()
            }
        }
    }

    fun initPresenter(
        activity: FrameActivity,
        baseView: AuthLoginContract.View
    ) {
        this.currActivity = activity
        // Each call builds and registers a new presenter, and only the latest is kept in this
        // view.
        val authLoginPresenter = AuthLoginPresenter(baseView)
        presenter = authLoginPresenter
        activity.addPresenters(authLoginPresenter)
    }

    //是否注册：1 未注册
    fun checkRegister(state: Int): Boolean {
        // State 1 means not registered. The user confirms in a dialog, and login then runs with
        // hasBindDevice false, keeping the stored user. Any other state logs in at once and clears
        // it. Returns true only for state 1, even when the dialog is skipped because the activity
        // is destroyed.
        var isFinishing = false
        if (state == 1) {
            val destroyed: Boolean
            if (currActivity != null && (currActivity!!.isDestroyed)) {
                destroyed = true
            } else {
                destroyed = false
            }
            if (!destroyed) {
                ComponentDialogUtils.showThirdBindDialog(
                    currActivity,
                    StringUtil.getString(R.string.third_no_register_hint)
                ) { dialog: DialogInterface?, which: Int ->
                    toThirdLogin(
                        thirdUserInfo,
                        false
                    )
                }
            }
            isFinishing = true
        } else {
            toThirdLogin(thirdUserInfo, true)
        }
        return isFinishing
    }

    /**
     * Replaced on every provider success. The dialog lambda above reads this field when clicked,
     * so it submits whichever login finished last.
     */
    private var thirdUserInfo: ThirdUserInfo? = null

    fun showPreThirdLogin(flag: String) {
        val ivLoginWay =
            if (flag.endsWith("facebook")) viewBinding.ivFacebookLogin else viewBinding.ivGoogleLogin

        // Every call adds a new triangle, and hidePreThirdLoginView reaches only the one stored
        // last.
        triangleDownView = TriangleDownView(context)
        // Measuring with UNSPECIFIED gives the triangle its natural size, so measuredWidth is
        // usable before it is attached.
        val sWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val sHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            0, MeasureSpec.UNSPECIFIED
        )

        triangleDownView?.apply {
            measure(sWidthMeasureSpec, sHeightMeasureSpec)

            // The delay lets the icon finish layout so that its left and width are real values.
            ivLoginWay.postDelayed({
                // The triangle's own params are read here, and the value falls back to 0 when they
                // are not margin params or are absent.
                val marginStart = (layoutParams as? MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.getMarginStart(it)
                } ?: 0
                // Centers the triangle under the icon, e.g. left 100, width 48 and triangle width
                // 20 give 100 + 24 - 10 = 114.
                val left =
                    ivLoginWay.left + ivLoginWay.width / 2 - measuredWidth / 2 - marginStart
                val lp = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(left, SizeUtils.dp2px(10F), 0, 0)
                viewBinding.rlThirdLogin.addView(this, lp)
            }, 50)
        }
    }


    fun hidePreThirdLoginView() {
        triangleDownView?.visibility = GONE
    }

    override fun onCompleted(user: User?) {
        // A null user ends the Facebook flow here. If thirdUserInfo was never created, the safe
        // calls fill nothing, but the check still runs.
        if (user != null) {
            thirdUserInfo?.name = user.name
            thirdUserInfo?.profile_image_url = user.picture.toString()
            checkThirdIsRegister()
        }
    }


    override fun callBack(
        account: GoogleSignInAccount
    ) {
        // A fresh object discards any data left by an earlier provider login.
        thirdUserInfo = ThirdUserInfo()
        thirdUserInfo?.type = "google"
        thirdUserInfo?.name = account.displayName
        thirdUserInfo?.openid = account.id
        if (account.photoUrl != null) {
            thirdUserInfo?.profile_image_url =
                account.photoUrl?.toString()
        }
        checkThirdIsRegister()
    }

    private fun checkThirdIsRegister() {
        // Tourist sessions first ask the server whether this account is registered, and the answer
        // is not handled in this method. Other sessions log in directly and clear the stored user.
        if (CheckTextUtil.getIsTourish()) {
            presenter?.checkUserIsRegistered(
                thirdUserInfo?.type,
                thirdUserInfo?.openid,
                null,
                "08"
            )
        } else {
            toThirdLogin(thirdUserInfo, true)
        }
    }

    private fun toThirdLogin(
        thirdUserInfo: ThirdUserInfo?,
        hasBindDevice: Boolean
    ) {
        var gender = ""
        if (thirdUserInfo == null) {
            return
        } else {
            // Maps the stored gender to "m" or "f", otherwise "". Neither provider path here sets
            // gender, so it is normally "".
            if ("男" == thirdUserInfo.gender) {
                gender = "m"
            } else if ("女" == thirdUserInfo.gender) {
                gender = "f"
            }
        }

        // Clears the stored user entity before the login request whenever the device is not being
        // bound.
        if (hasBindDevice) {
            DataContans.setUserEntity(
                null
            )
        }

        Logger.d("三方登录：openID:" + thirdUserInfo.openid + ",TYPE:" + thirdUserInfo.type)
        presenter?.authLogin(
            thirdUserInfo.osType,
            thirdUserInfo.type,
            thirdUserInfo.openid,
            "9001A0000001",
            thirdUserInfo.name, gender, null,
            if (TextUtils.isEmpty(thirdUserInfo.province)) "" else thirdUserInfo.province,
            null,
            if (!TextUtils.isEmpty(thirdUserInfo.city)) thirdUserInfo.city else ""
        )
    }

    private fun toFacebookLogin() {
        // Dropping the Google helper keeps onActivityResult from routing results to a flow that
        // was not started.
        loginWithGoogleUtils = null
        currActivity?.let { activity ->
            loginWithFacebookUtils = LoginWithFacebookUtils(activity).apply {
                startLoginFacebook(object :
                    FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        thirdUserInfo = ThirdUserInfo()
                        thirdUserInfo?.type = "facebook"
                        thirdUserInfo?.openid = loginResult.accessToken.userId
                        // Facebook supplies only the user id. The profile request reports back to
                        // onCompleted through this view's GetUserCallback.
                        UserRequest.makeUserRequest(
                            GetUserCallback(this@ThirdLoginView).callback
                        )
                    }

                    override fun onCancel() {
                        Logger.e("facebook:onCancel")
                    }

                    override fun onError(error: FacebookException) {
                        error.printStackTrace()
                        // Errors show a toast only in debug builds and are always logged. A cancel
                        // is only logged.
                        if (AppConfig.DEBUG)
                            Toaster.show(error.message)
                        Logger.e("facebook:" + error.message)
                    }
                })

            }
        }
    }

    private fun toGoogleLogin() {
        loginWithFacebookUtils = null
        currActivity?.let { activity ->
            val utils = LoginWithGoogleUtils(activity)
            // A nonzero result means Google services are unusable. Because let is inline, this
            // return leaves toGoogleLogin, so the helper is never stored.
            if (utils.isGoogleServiceAvailable() != 0) {
                Toaster.show(StringUtil.getString(R.string.login_please_instll_google))
                return
            }
            utils.startLoginGoogle()
            // Stored only after the sign-in starts, so onActivityResult forwards to Google just
            // when a flow is pending.
            loginWithGoogleUtils = utils
        }
    }

    // View declares this (hidden) method too; the login screen forwards its results here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both forwards use safe calls, so only the helper left non-null by the last start method
        // handles the result.
        loginWithFacebookUtils?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // google 登录
        loginWithGoogleUtils?.onActivityResult(requestCode, data, this@ThirdLoginView)
    }
}
