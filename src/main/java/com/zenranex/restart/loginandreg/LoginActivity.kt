/*
 * Signs a user in with a name or e-mail and a password through LoginPresenter, or through the
 * embedded ThirdLoginView. It opens the forgotten-password and register screens for a result.
 * Every successful path, including a registration made on another screen, ends in the static
 * loginDone. loginDone stores the user with saveUser, may pass the session to Unity, and finishes
 * the calling activity. init, initView and initListener all read mBinding, so initLayout must run
 * before them.
 */
package com.zenranex.restart.loginandreg

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.activity.EventBusHelper
import com.component.bussess.AuthLoginContract
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.game.UnityBridgeCallback
import com.component.model.UserEntity
import com.component.model.evenbus.LoginSuccess
import com.component.mqtt.util.MqttConfig
import com.component.router.ArouterHelper
import com.component.util.AccountManager
import com.component.util.CheckTextUtil
import com.component.util.ScreenUtil
import com.component.util.UnityHelper
import com.core.frame.basis.FrameActivity
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.core.utils.Md5SaltEncode
import com.zenranex.restart.loginandreg.databinding.LoginActivityNewLoginBinding
import com.zenranex.restart.loginandreg.login.LoginInitContract
import com.zenranex.restart.loginandreg.login.LoginPresenter

/**
 * 登录页 (route /login/login_activity): account or e-mail with password, forgotten password, register, and
 * third-party sign-in through ThirdLoginView. Extras: LOGIN_SHOW_BACK (true shows the back arrow),
 * p_paramter "focuselogin" (the account field takes the focus).
 */
class LoginActivity : BaseActivity(), LoginInitContract.View, AuthLoginContract.View {
    private lateinit var mBinding: LoginActivityNewLoginBinding
    private lateinit var mLoginPresenter: LoginPresenter

    override fun initLayout() {
        super.initLayout()
        mBinding = LoginActivityNewLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun init() {
        super.init()
        mLoginPresenter = LoginPresenter(this)
        addPresenters(mLoginPresenter)
        // authLoginSuccess, authLoginError and checkRegister below are this activity's
        // AuthLoginContract.View callbacks.
        mBinding.loginThirdView.initPresenter(this, this)
        // Same header margin as the register screen: 120dp on pads, 40dp on phones.
        val layoutParams = mBinding.padHeadLayout.headMan.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = dp2px(if (AppConfig.isPad) 120f else 40f).toInt()
    }

    override fun initView() {
        super.initView()
        // The back arrow shows only when the caller passes LOGIN_SHOW_BACK as true; a missing
        // extra hides it.
        mBinding.ivLoginBack.visibility = if (intent.getBooleanExtra(LOGIN_SHOW_BACK, false)) View.VISIBLE else View.GONE
        // Both clear buttons start hidden; the watchers added in initListener show them once their
        // field has text.
        mBinding.usernameDelete.visibility = View.GONE
        mBinding.passwordDelete.visibility = View.GONE
        mBinding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        // The constant is compared first, so a missing extra simply leaves the focus where it is.
        if (FOCUSE_LOGIN == intent.getStringExtra(ConstantPool.P_PARAMTER)) mBinding.phone.requestFocus()
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivLoginBack.setOnClickListener { finish() }
        mBinding.tvLogin.setOnClickListener {
            if (!CheckTextUtil.isFastDoubleClick()) toLogin()
        }
        mBinding.forGetPassword.setOnClickListener {
            startActivityForResult(Intent(this, ForgetThePasswordActivity::class.java), REQUEST_FORGET_PASSWORD)
        }
        mBinding.tvRegister.setOnClickListener {
            ArouterHelper.navigationToActivityForResult("/login/register_account_activity", this, REQUEST_REGISTER)
        }
        mBinding.usernameDelete.setOnClickListener { mBinding.phone.setText("") }
        mBinding.passwordDelete.setOnClickListener { mBinding.password.setText("") }
        mBinding.phone.addTextChangedListener(showWhenFilled(mBinding.usernameDelete))
        mBinding.password.addTextChangedListener(showWhenFilled(mBinding.passwordDelete))
        mBinding.passwordSee.setOnClickListener {
            // HideReturnsTransformationMethod means the password is showing, so each tap swaps
            // between it and the masking method.
            val shown = mBinding.password.transformationMethod is HideReturnsTransformationMethod
            mBinding.password.transformationMethod =
                if (shown) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Puts the cursor back after the last character, whatever the swap did to the
            // selection.
            mBinding.password.setSelection(mBinding.password.text.length)
        }
    }

    private fun showWhenFilled(clear: View) = object : MailRegisterFragment.SimpleTextChange() {
        override fun afterTextChanged(s: Editable?) {
            // A null or empty field hides its clear button; any text, even a single space, shows
            // it.
            clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun toLogin() {
        val name = mBinding.phone.text.toString().trim()
        val pwd = mBinding.password.text.toString().trim()
        // The name and password are trimmed, so input of only spaces counts as empty; the name is
        // checked first, and each failure shows one toast and stops.
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getString(R.string.email_number_ok))
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            Toaster.show(getString(R.string.input_password))
            return
        }
        ScreenUtil.hideInput(this)
        // Salted as the register and reset screens do; oldPassword is the digest without the salt.
        val password = Md5SaltEncode.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER")
        val oldPassword = Md5SaltEncode.getMD5(pwd)
        // A name that CheckTextUtil.isEmail accepts goes to the e-mail login and anything else to
        // the account login, both with the same two digests.
        if (CheckTextUtil.isEmail(name)) mLoginPresenter.loginEmail(name, password, oldPassword)
        else mLoginPresenter.login(name, password, oldPassword)
    }

    override fun loginSuccess(pData: UserEntity) {
        loginDone(this, pData, RESULT_OK)
    }

    override fun loginFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    override fun authLoginSuccess(userEntity: UserEntity?) {
        if (userEntity != null) loginDone(this, userEntity, RESULT_OK)
    }

    override fun authLoginError(pE: HttpException) {
        // Code 11003 gets the app's own improper-operation message; any other error shows the
        // server's text.
        if (pE.code == 11003) Toaster.show(getString(R.string.component_account_improper_operation))
        else Toaster.show(pE.msg)
    }

    override fun checkRegister(code: Int, msg: String?) {
        mBinding.loginThirdView.checkRegister(code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the request-code checks, so the third-party view sees every result this
        // activity receives.
        mBinding.loginThirdView.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_REGISTERED) {
            // The register screen has logged the new account in already.
            finish()
        } else if (requestCode == REQUEST_FORGET_PASSWORD && resultCode == RESULT_PASSWORD_RESET) {
            // After a reset the old password is cleared and the field is focused for the new one;
            // the account name is kept.
            mBinding.password.setText("")
            mBinding.password.requestFocus()
        }
    }

    companion object {
        const val LOGIN_SHOW_BACK = "LOGIN_SHOW_BACK"
        private const val FOCUSE_LOGIN = "focuselogin"
        /**
         * Request codes matched in onActivityResult; any other result from these screens is
         * ignored.
         */
        private const val REQUEST_REGISTER = 1
        private const val REQUEST_FORGET_PASSWORD = 2

        /** RegisterActivity's answer once the new account is logged in. */
        const val RESULT_REGISTERED = 222

        /** ForgetThePasswordActivity's answer once the password is reset. */
        const val RESULT_PASSWORD_RESET = 444

        /**
         * Keeps a logged-in user as the app does (account, SP_User, IM credentials, DataContans), hands it to
         * Unity when games are on, then posts LoginSuccess and closes the activity with resultCode.
         */
        @JvmStatic
        fun loginDone(activity: FrameActivity, userEntity: UserEntity, resultCode: Int) {
            // Checked before saveUser replaces the user, so it still sees the previous session and
            // asks Unity to log it out.
            if (DataContans.isLogin()) UnityHelper.requestLogout()
            // The user is stored before either branch, so it is kept whether or not the game
            // switch is on.
            saveUser(activity, userEntity)
            if (!ConstantPool.GAME_SWITCH) {
                activity.setResult(resultCode)
                EventBusHelper.post(LoginSuccess())
                activity.finish()
                return
            }
            // The loading dialog stays up until Unity calls back with toAppForGetUserClothData;
            // nothing else here closes it.
            activity.showLoadingDialog()
            // Four fields joined by semicolons: openId o1, token t1, account a1 and imUserId u1
            // give o1;t1;a1;u1, and a null field becomes the text null.
            val info = userEntity.openId + ";" + userEntity.token + ";" + userEntity.account + ";" + userEntity.imUserId
            UnityHelper.userDataForUnityV2(info, object : UnityBridgeCallback(true) {
                override fun toAppForGetUserClothData() {
                    super.toAppForGetUserClothData()
                    stopUnity()
                    // The dialog, the result and finish all run on the UI thread, whatever thread
                    // the callback comes on.
                    activity.runOnUiThread {
                        activity.hideLoadingDialog()
                        activity.setResult(resultCode)
                        EventBusHelper.post(LoginSuccess())
                        activity.finish()
                    }
                }
            })
        }

        private fun saveUser(context: Context, userEntity: UserEntity) {
            AccountManager.getInstance().setAccount(context, userEntity)
            // Each string is written only when it is non-empty, so an empty field keeps whatever
            // value SP_User held before.
            val sp = SpManager.getCommonSp(AppConfig.config.SP_User)
            if (!TextUtils.isEmpty(userEntity.token)) sp.putString("user_token", userEntity.token)
            if (!TextUtils.isEmpty(userEntity.nick)) sp.putString("user_nick", userEntity.nick)
            if (!TextUtils.isEmpty(userEntity.headUrl)) sp.putString("user_headurl", userEntity.headUrl)
            if (!TextUtils.isEmpty(userEntity.accountId)) sp.putString("user_accountid", userEntity.accountId)
            if (!TextUtils.isEmpty(userEntity.headBackground)) sp.putString("user_bg_color", userEntity.headBackground)
            if (!TextUtils.isEmpty(userEntity.gender)) sp.putString("user_gender", userEntity.gender)
            if (!TextUtils.isEmpty(userEntity.userCode)) sp.putString("user_code", userEntity.userCode)
            // isBindMobile is always written, and tourish is set to false for every user stored
            // here.
            sp.putBoolean("isBindMobile", userEntity.isBindMobile)
            sp.putBoolean("tourish", false)
            // MqttConfig always takes the three IM values, even null ones. SP_User gets them only
            // when imAppClientId is non-empty, so a user without one leaves the previous IM
            // entries there.
            MqttConfig.IM_CLIENT_ID = userEntity.imAppClientId
            MqttConfig.IM_PASSWORD = userEntity.imToken
            MqttConfig.IM_USER_ID = userEntity.imUserId
            if (!TextUtils.isEmpty(userEntity.imAppClientId)) {
                sp.putString("IM_CLIENT_ID", userEntity.imAppClientId)
                sp.putString("IM_PASSWORD", userEntity.imToken)
                sp.putString("IM_USER_ID", userEntity.imUserId)
            }
            DataContans.setUserEntity(userEntity)
        }
    }
}
