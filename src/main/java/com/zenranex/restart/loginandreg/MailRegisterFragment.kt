/*
 * Runs the email registration screen: the user types an email, a mailed verification code and a
 * password, and the host activity submits them. Text watchers enable the send-code button and
 * report to the host, through TextWatcherCallBack, whether all three fields are filled. The send
 * button starts a 60-second countdown and asks RegistSendVerificationPresenter to mail a code.
 * When the host calls verifyAndRequest with this fragment's tag, the fields are validated and the
 * password is salted and hashed. A logged-in tourist then has the email bound through
 * MailBindPresenter; anyone else is registered through RegistPresenter. Success callbacks store
 * the account and finish the activity with result 222. _binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.zenranex.restart.loginandreg

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.bussess.CheckCodeInitContract
import com.component.bussess.CheckCodePresenter
import com.component.bussess.RegistInitContract
import com.component.bussess.RegistPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.game.UnityBridgeCallback
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.LoginSuccessToJs
import com.component.mqtt.util.MqttConfig
import com.component.util.AccountManager
import com.component.util.CheckTextUtil
import com.component.util.ScreenUtil
import com.component.util.Track
import com.component.util.UnityHelper
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.core.utils.Md5SaltEncode
import com.zenranex.restart.loginandreg.databinding.LoginFragmentMailRegisterBinding
import com.zenranex.restart.loginandreg.login.MailBindContract
import com.zenranex.restart.loginandreg.login.MailBindPresenter
import com.zenranex.restart.loginandreg.login.RegistSendVerificationInitContract
import com.zenranex.restart.loginandreg.login.RegistSendVerificationPresenter

/**
 * Acts as the view for four presenters and as an ActivityFragmentBridge, so both the presenters
 * and the host activity call into it.
 */
class MailRegisterFragment : SimpleBaseFragment(), ActivityFragmentBridge, RegistSendVerificationInitContract.View,
    CheckCodeInitContract.View, RegistInitContract.View, MailBindContract.View {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding dereferences it with !!, so any
     * timer tick or presenter callback that arrives outside that window throws.
     */
    private var _binding: LoginFragmentMailRegisterBinding? = null
    private lateinit var mSendMailPresenter: RegistSendVerificationPresenter

    private lateinit var mCheckPresenter: CheckCodePresenter
    private lateinit var mRegistPresenter: RegistPresenter
    private lateinit var mMailBindPresenter: MailBindPresenter
    /**
     * Stays null unless the host activity implements TextWatcherCallBack, and then readiness
     * updates are silently dropped through the safe calls.
     */
    private var mTextWatcherCallBack:TextWatcherCallBack? = null
    private val mBinding get() = _binding!!
    /**
     * The host passes this value back to verifyAndRequest to address this fragment.
     */
    val mTAG: String = MailRegisterFragment::class.java.simpleName
    /**
     * Becomes true when registration starts while CheckTextUtil.getIsTourish() is true, and
     * registSuccess copies it into DataContans.hasBindAccount.
     */
    var mHasBindDevice = false


    companion object {

        /**
         * Stores both strings under the same keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MailRegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mActivity is TextWatcherCallBack) {
            mTextWatcherCallBack = mActivity as TextWatcherCallBack
        }
    }

    /**
     * All four presenters are created here before listeners can reach them; because they are
     * lateinit, using one before init would throw.
     */
    override fun init() {
        super.init()
        mSendMailPresenter = RegistSendVerificationPresenter(this)
        mCheckPresenter = CheckCodePresenter(this)
        mRegistPresenter = RegistPresenter(this)
        mMailBindPresenter = MailBindPresenter(this)
        addPresenters(
            mSendMailPresenter,
            mCheckPresenter,
            mRegistPresenter,
            mMailBindPresenter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflated with no parent and without attaching, so the base class or host decides where
        // the root view goes.
        _binding = LoginFragmentMailRegisterBinding.inflate(inflater, null, false)
        return mBinding.let {
            it.root
        }
    }

    /**
     * Gives every TextWatcher method an empty body, so the anonymous watchers below only need to
     * override afterTextChanged.
     */
    abstract class SimpleTextChange : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            edtMail.addTextChangedListener(object : SimpleTextChange() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // A valid email makes the button clickable and blue and re-checks readiness.
                    // An invalid email only greys the button, so this watcher never reports false
                    // to the host.
                    if (CheckTextUtil.isEmail(s.toString())) {
                        sendVerification.isClickable = true
                        sendVerification.setTextColor(mActivity.getColor(R.color.base_blue1))
                        asyTextWatcherState()
                    } else {
                        sendVerification.isClickable = false
                        sendVerification.setTextColor(mActivity.getColor(R.color.base_gray4))
                    }
                }
            })
            // Code and password edits always re-check readiness, whatever their content.
            edtCode.addTextChangedListener(object : SimpleTextChange() {
                override fun afterTextChanged(s: Editable?) {
                    asyTextWatcherState()
                }
            })
            edtPwd.addTextChangedListener(object : SimpleTextChange() {
                override fun afterTextChanged(s: Editable?) {
                    asyTextWatcherState()
                }
            })
            // Ignores fast repeat taps and blank emails. The countdown starts before the request
            // so the button locks at once; sendFail cancels it and restores the button.
            sendVerification.setOnClickListener {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val trim = edtMail.text.toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(trim)) {
                    return@setOnClickListener
                }
                timer.start()
                toSendVer()
            }
            // The password and email fields colour a sibling underline, while the code field
            // colours the binding's lineView.
            bindFocusChange(edtPwd)
            bindFocusChange2(edtCode)
            bindFocusChange(edtMail)
        }
    }

    private fun toSendVer() {
        val mail = mBinding.edtMail.text.toString().trim { it <= ' ' }
        verifyMail()
        mSendMailPresenter.SendVerification(mail)
    }

    /**
     * A blank email fails without a message; a malformed one fails with a format-error toast.
     */
    private fun verifyMail(): Boolean {
        val mail = mBinding.edtMail.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(mail)) {
            return false
        }
        if (!CheckTextUtil.isEmail(mail)) {
            Toaster.show(resources.getString(R.string.component_email_format_error))
            return false
        }
        return true
    }

    /**
     * Hides the soft keyboard only when Build.BRAND matches this exact string and the API level is
     * above P (28). Any exception is printed rather than thrown.
     */
    private fun hideKeyBoardCompatHuawei() {
        try {
            if ("HUAWEI" == Build.BRAND) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    ScreenUtil.hideInput(mActivity)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. For example, a tick at l = 45000 shows "45s". Integer
     * division means a late tick at 44998 shows "44s". The last tick with l at or below 1000
     * already re-enables the button, and onFinish repeats that state.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            mBinding.sendVerification.isClickable = false
            if (l > 1000) {
                mBinding.sendVerification.text = "" + l / 1000 + "s"
                mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
            } else {
                mBinding.sendVerification.isClickable = true
                mBinding.sendVerification.text = getString(R.string.login_reget)
                mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
            }
        }

        override fun onFinish() {
            mBinding.sendVerification.isClickable = true
            mBinding.sendVerification.text = getString(R.string.login_reget)
            mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
        }
    }

    /**
     * Reports true to the host only when the email, code and password are all non-blank after
     * trimming.
     */
    private fun asyTextWatcherState() {
        mBinding.run {
            val mail = mBinding.edtMail
            val code = mBinding.edtCode
            val pwd = mBinding.edtPwd
            if (isEditPassWordOK(mail) && isEditPassWordOK(code) && isEditPassWordOK(pwd)) {
                mTextWatcherCallBack?.isMatchCondition(true)
            } else {
                mTextWatcherCallBack?.isMatchCondition(false)
            }
        }?:Logger.e( "mBinding is null!!!")
    }

    /**
     * Works for any EditText, not only passwords. The trim removes every character at or below a
     * space, so "  " becomes "" and returns false.
     */
    private fun isEditPassWordOK(one: EditText): Boolean {

        val trim = one.text.toString().trim { it <= ' ' }

        return !TextUtils.isEmpty(trim) && trim.isNotEmpty()
    }

    /**
     * Cancelling the timer stops later ticks, which would otherwise dereference the cleared
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        timer.cancel()
    }

    /**
     * Only acts when the tag matches mTAG. Validation short-circuits in order: email, then code,
     * then password. The isAdded check skips the request if the fragment is detached.
     */
    override fun verifyAndRequest(tag: String) {
        if (mTAG == tag) {
            if (verifyMail() && verifyCode() && verifyPwd()) {
                if (!isAdded) {
                    return
                }
                val mail = mBinding.edtMail.text.toString().trim { it <= ' ' }
                val code = mBinding.edtCode.text.toString().trim { it <= ' ' }
                val pwd = mBinding.edtPwd.text.toString().trim { it <= ' ' }
                // Appended to the password before hashing
                var salt = "PASSWORD_SALT_PLACEHOLDER"
                val isLogin = DataContans.isLogin
                // A logged-in tourist keeps the same account and only has the email bound to it.
                // Every other case creates a new registration.
                if (isLogin && DataContans.userEntity.tourist) {

                    // The hash is getMD5(password + salt constant), and both branches derive it
                    // the same way, so the server receives only the hash.
                    salt = pwd + salt
                    salt = Md5SaltEncode.getMD5(salt)
                    mMailBindPresenter.bindingAuthEmail(mail, code, salt)
                } else {
                    // A non-tourist's stored user entity is cleared before registering. A tourist
                    // keeps theirs and is flagged so registSuccess records the device binding.
                    if (!CheckTextUtil.getIsTourish()) {
                        DataContans.setUserEntity(null)
                    } else {
                        mHasBindDevice = true
                    }
                    salt = pwd + salt
                    salt = Md5SaltEncode.getMD5(salt)
                    mRegistPresenter.regist2(mail, code, salt)
                }
            }
        }
    }

    /**
     * Lets the host re-check the submit readiness on demand, matching against TAG rather than
     * mTAG.
     */
    override fun verifyInputStatus(tag: String) {
        if (tag == TAG) {
            asyTextWatcherState()
        }
    }

    /**
     * The code is only checked for being non-blank; its format is left to the server.
     */
    private fun verifyCode(): Boolean {
        val vercode = mBinding.edtCode.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(vercode)) {
            return false
        }
        return true
    }

    /**
     * A blank password fails silently, and a password rejected by CheckTextUtil.checkPassword also
     * hides the keyboard. An accepted password clears the stored user entity for non-tourists as a
     * side effect of validation, before verifyAndRequest's own clearing.
     */
    private fun verifyPwd(): Boolean {
        val pwd = mBinding.edtPwd.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(pwd)) {
            return false
        }
        if (!CheckTextUtil.checkPassword(pwd, null, mActivity)) {
            hideKeyBoardCompatHuawei()
            return false
        }else{
            if (!CheckTextUtil.getIsTourish()){
                DataContans.setUserEntity(null)
            }
        }
        return true
    }

    override fun checkSuccess(userEntity: NullEntity?) {
        TODO("Not yet implemented")
    }

    override fun checkTestSuccess(code: Int, msg: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Any code other than 1 is treated as a refusal and shows entity.sms. The countdown keeps
     * running in that case.
     */
    override fun sendSuccess(entity: SendCodeEnity) {
        if (entity.code != 1) {
            hideKeyBoardCompatHuawei()
            Toaster.show(entity.sms)
        }
    }

    /**
     * Stops the countdown and restores the button to its resend state, so the user can request a
     * code again immediately.
     */
    override fun sendFail(code: Int, msg: String) {
        timer.cancel()
        mBinding.sendVerification.isClickable = true
        mBinding.sendVerification.text = getString(R.string.login_reget)
        mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
        hideKeyBoardCompatHuawei()
        Toaster.show(msg)
    }

    /**
     * Asks Unity to log out first if a session already exists. A null entity is ignored, which
     * leaves the screen open.
     */
    override fun registSuccess(userEntity: UserEntity?) {
        if (DataContans.isLogin) {
            UnityHelper.requestLogout()
        }
        if (userEntity != null) {
            AccountManager.getInstance().setAccount(mActivity, userEntity)
            // Each field is written to shared preferences only when its text is non-empty, so an
            // earlier saved value can remain.
            val sp = SpManager.getCommonSp(AppConfig.config.SP_User)
            if (!TextUtils.isEmpty(userEntity.token)) sp.putString("user_token", userEntity.token)
            if (!TextUtils.isEmpty(userEntity.nick)) sp.putString("user_nick", userEntity.nick)
            if (!TextUtils.isEmpty(userEntity.headUrl)) sp.putString("user_headurl", userEntity.headUrl)
            if (!TextUtils.isEmpty(userEntity.accountId.toString())) sp.putString(
                "user_accountid",
                userEntity.accountId.toString()
            )
            if (!TextUtils.isEmpty(userEntity.headBackground.toString())) sp.putString(
                "user_bg_color",
                userEntity.headBackground
            )
            if (!TextUtils.isEmpty(userEntity.userCode.toString())) sp.putString(
                "user_code",
                userEntity.userCode
            )
            // The MQTT credentials are set in memory unconditionally, but they are persisted only
            // when a client id is present.
            MqttConfig.IM_CLIENT_ID = userEntity.imAppClientId
            MqttConfig.IM_PASSWORD = userEntity.imToken
            MqttConfig.IM_USER_ID = userEntity.imUserId
            if (!TextUtils.isEmpty(userEntity.imAppClientId)) {
                sp.putString("IM_CLIENT_ID", userEntity.imAppClientId)
                sp.putString("IM_PASSWORD", userEntity.imToken)
                sp.putString("IM_USER_ID", userEntity.imUserId)
            }
            DataContans.hasBindAccount = mHasBindDevice
            // The entity is flagged as new before it becomes the current user and is posted to the
            // JS side.
            userEntity.isNew = true
            DataContans.setUserEntity(userEntity)
            Track.reportLogRegisterSuccess()
            EventBusHelper.post(LoginSuccessToJs(userEntity))
            // With the game switch off, the activity finishes straight away. With it on, finishing
            // waits for the Unity handshake.
            if (!ConstantPool.GAME_SWITCH) {
                mActivity.setResult(222)
                EventBusHelper.post(LoginSuccess())
                mActivity.finish()
            } else {
                unityLogin(userEntity)
            }
        }
    }

    /**
     * Sends openId;token;account;imUserId as one semicolon-joined string. When the
     * toAppForGetUserClothData callback fires, Unity is stopped, and the dialog hiding, result
     * 222, LoginSuccess event and finish are posted to the UI thread.
     */
    private fun unityLogin(userEntity: UserEntity) {
        mActivity.showLoadingDialog()
        val s = userEntity.openId + ";" + userEntity.token + ";" + userEntity.account + ";" + userEntity.imUserId
        UnityHelper.userDataForUnityV2("" + s, object : UnityBridgeCallback(true) {
            override fun toAppForGetUserClothData() {
                super.toAppForGetUserClothData()
                stopUnity()
                mActivity.hideLoadingDialog()
                mActivity.runOnUiThread {
                    mActivity.hideLoadingDialog()
                    mActivity.setResult(222)
                    EventBusHelper.post(LoginSuccess())
                    mActivity.finish()
                }
            }
        })
    }

    /**
     * Uses the same keyboard-hiding check as hideKeyBoardCompatHuawei but swallows exceptions
     * silently. The toast shows the exception message when one is present.
     */
    override fun registFail(pE: HttpException?) {
        hideSoftByHW()
        Toaster.show(pE?.msg)
    }

    private fun hideSoftByHW() {
        try {
            if ("HUAWEI" == Build.BRAND) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    ScreenUtil.hideInput(mActivity)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * On focus the underline takes the down colour, and on blur the up colour. This assumes the
     * field's parent is a ViewGroup with at least two children.
     */
    fun bindFocusChange(editText: EditText) {
        editText.setOnFocusChangeListener { view: View?, b: Boolean ->
            // The underline is the second child of the edit text's container
            val parent = editText.parent as ViewGroup
            val childAt = parent.getChildAt(1)
            if (b) {
                childAt.setBackgroundColor(editText.resources.getColor(R.color.color_edit_line_down))
            } else {
                childAt.setBackgroundColor(editText.resources.getColor(R.color.color_edit_line_up))
            }
        }
    }

    /**
     * Colours the binding's lineView instead of a sibling; the safe call skips the change if that
     * view is absent.
     */
    fun bindFocusChange2(editText: EditText) {
        editText.setOnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                mBinding.lineView?.setBackgroundColor(editText.resources.getColor(R.color.color_edit_line_down))
            } else {
                mBinding.lineView?.setBackgroundColor(editText.resources.getColor(R.color.color_edit_line_up))
            }
        }
    }


    /**
     * Binding errors only show a toast, and the screen stays open for another try.
     */
    override fun respondBindingError(error: String) {
        Toaster.show(error)
    }

    override fun resetPwdSuccess(nullEntity: NullEntity?) {
    }

    override fun resetPwdFail(pE: HttpException?) {
    }

    override fun respondBindingSuccess(sendCodeEntity: SendCodeEnity) {
    }

    override fun bindEmailSuccess(nullEntity: NullEntity?) {
    }

    override fun bindEmailFail(pE: HttpException?) {

    }

    /**
     * Updates the current user entity in place, marking the email as bound and the user as no
     * longer a tourist. It finishes with result 222 but, unlike registration, posts no
     * LoginSuccess event.
     */
    override fun bindingEmailSuccess(data: UserEntity) {
        DataContans.userEntity.isBindEmail = true
        DataContans.userEntity.tourist = false
        mActivity.setResult(222)
        mActivity.finish()

    }
}
