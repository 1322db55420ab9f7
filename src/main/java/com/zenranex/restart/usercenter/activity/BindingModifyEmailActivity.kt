/*
 * Binds an email address to the account in two steps. Entering a valid address enables the send
 * button. Tapping it starts a 60-second countdown and asks the presenter to send a code. The OK
 * button sends the address and code, with an empty password, to the presenter. The presenter
 * answers through the V callbacks at the end of the file. The single timer is shared by the send
 * click, the send-failure callback, the back button and onDestroy, so each of these paths restarts
 * or cancels the same countdown.
 */
package com.zenranex.restart.usercenter.activity

import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.component.constant.DataContans
import com.component.model.DataGetRedEntity
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.component.util.CheckTextUtil
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.BindingModifyEmailContract
import com.zenranex.restart.usercenter.activity.bussess.BindingModifyEmailPresenter
import com.zenranex.restart.usercenter.databinding.UcenterBindingEmailFragmentBinding

/**
 * @description:绑定邮箱
 */
class BindingModifyEmailActivity : BindingEmailBaseActivity<BindingModifyEmailPresenter>(),BindingModifyEmailContract.V {
    /**
     * The timer runs 60000 ms with a tick every 1000 ms, showing whole seconds left. For example,
     * 59000 ms remaining shows "59s" and keeps the button unclickable.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.sendVerification.apply {
                this.isClickable = false
                if (millisUntilFinished > 1000) {
                    text = "${millisUntilFinished / 1000}s"
                    this.setTextColor(this@BindingModifyEmailActivity.resources.getColor(R.color.base_blue1))
                } else {
                    isClickable = true
                    text = getString(R.string.login_reget)
                    this.setTextColor(this@BindingModifyEmailActivity.resources.getColor(R.color.color_ver_up))
                }
            }
        }

        override fun onFinish() {
            mBinding.sendVerification.apply {
                isClickable = true
                text = getString(R.string.login_reget)
                this.setTextColor(this@BindingModifyEmailActivity.resources.getColor(R.color.color_ver_up))
            }
        }
    }

    override fun init() {
        super.init()
        // The password row is hidden because verifyAndRequest always sends an empty password.
        mBinding.rlPassword.visibility = View.GONE
        //设置新的Presenter
        mPresenter = BindingModifyEmailPresenter(this)
    }

    override fun getBinding(): View {
        mBinding = UcenterBindingEmailFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

        val binding = mBinding
        binding.edtMail.addTextChangedListener(object : SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // A valid address enables the send button and refreshes the OK button. An invalid
                // one disables sending but leaves the OK button as it was until the code field
                // changes.
                if (CheckTextUtil.isEmail(s.toString())) {
                    binding.sendVerification.apply {
                        isClickable = true
                        setTextColor(ContextCompat.getColor(this@BindingModifyEmailActivity.context, R.color.base_blue1))
                    }
                    asyTextWatcherState()
                } else {
                    binding.sendVerification.apply {
                        isClickable = false
                        setTextColor(ContextCompat.getColor(this@BindingModifyEmailActivity.context, R.color.base_gray4))
                    }
                }
            }
        })

        // Every edit of the code field re-evaluates whether OK is clickable.
        binding.edtCode.addTextChangedListener(object : SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                asyTextWatcherState()
            }

        })
        binding.sendVerification.setOnClickListener {
            // Rapid repeat taps are dropped so the timer is not restarted and a second request is
            // not sent.
            if (CheckTextUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val trimEmail = mBinding.edtMail.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(trimEmail)) {
                return@setOnClickListener
            }
            // The countdown starts here, before toSendVer runs its verifyMail check.
            timer.start()
            toSendVer()
        }
        binding.tvOk.setOnClickListener {
            verifyAndRequest()
        }
        binding.ivBack.setOnClickListener {
            // Cancelling stops further ticks from writing to the send button after the screen
            // closes.
            timer.cancel()
            finish()
        }
    }

    private fun toSendVer() {
        val trimEmail = mBinding.edtMail.text.toString().trim { it <= ' ' }
        // verifyMail gates the request, so an address that fails it sends nothing to the
        // presenter.
        if (!verifyMail()) {
            return
        }
        // Focus moves to the code field so the user can type the received code next.
        requestFocusFromTouch()

        mPresenter?.bindingAuthCode(trimEmail)
    }

    private fun asyTextWatcherState() {
        // OK becomes clickable only when both the email and the code fields hold non-blank text.
        isMatchCondition(isEditPassWordOK(mBinding.edtMail) && isEditPassWordOK(mBinding.edtCode))
    }

    private fun isMatchCondition(isMatch: Boolean) {
        mBinding.tvOk.apply {
            if (isMatch) {
                setBackgroundResource(R.drawable.login_choose_login_shape)
                isClickable = true
            } else {
                setBackgroundResource(R.drawable.login_unchoose_login_shape)
                isClickable = false
            }
        }
    }

    /**
     * Blank-only input is rejected. For example, "  " trims to "" and returns false, while " 12 "
     * trims to "12" and returns true.
     */
    private fun isEditPassWordOK(one: EditText): Boolean {
        val trim = one.text.toString().trim { it <= ' ' }
        return if (TextUtils.isEmpty(trim)) {
            false
        } else trim.isNotEmpty()
    }

    private fun verifyAndRequest() {
        if (!verifyMail()) {
            return
        }
        if (!verifyCode()) {
            return
        }
        val mail = mBinding.edtMail.text.toString().trim { it <= ' ' }
        val verCode = mBinding.edtCode.text.toString().trim { it <= ' ' }
        // No password is collected on this screen, so the presenter always receives an empty
        // string.
        val password = ""
        mPresenter?.bindingEmail(mail, verCode, password)
    }

    private fun requestFocusFromTouch() {
        // The focus request only happens on API 26 and above; older versions leave focus where it
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.edtCode.isFocusableInTouchMode = true
            mBinding.edtCode.isFocusable = true
            mBinding.edtCode.requestFocus()
            mBinding.edtCode.requestFocusFromTouch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the countdown from touching views after the activity is destroyed.
        timer.cancel()
    }

    /**
     * The empty defaults let the listeners above override only afterTextChanged.
     */
    abstract class SimpleTextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    //密码可见
    private fun bindView(checkBox: CheckBox, editText: EditText) {
        // When the box is checked the text is shown plainly; otherwise it is masked. Either way
        // the cursor is put back at the end of the text.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            editText.setSelection(editText.text.toString().length)
        }
    }

    companion object {
        val TAG = this::class.simpleName.toString()
    }

    override fun bindingAuthCodeSuccess(entity: SendCodeEnity) {
        // Code 1 is treated as sent, and the running countdown is left alone. Any other code hides
        // the keyboard and shows the message from entity.sms.
        when (entity.code) {
            1 -> {
            }
            else -> {
                hideKeyBoardCompatHuawei()
                Toaster.show(entity.sms)
            }
        }
    }

    override fun bindingAuthCodeFailed(pE: HttpException) {
        // A failed send stops the countdown and restores the send button at once, so the user can
        // request again without waiting.
        timer.cancel()
        mBinding.sendVerification.apply {
            isClickable = true
            text = getString(R.string.login_reget)
            this.setTextColor(ContextCompat.getColor(this@BindingModifyEmailActivity, R.color.color_ver_up))
        }
        hideKeyBoardCompatHuawei()
        Toaster.show(pE.message)
    }

    override fun bindingEmailSuccess(data: DataGetRedEntity) {
        // Marks the shared user entity as email-bound and returns result code 333 to the caller.
        // The NullEntity overload below does exactly the same.
        DataContans.userEntity!!.isBindEmail = true
        setResult(333)
        finish()
    }

    override fun bindingEmailSuccess(data: NullEntity) {
        DataContans.userEntity!!.isBindEmail = true
        setResult(333)
        finish()
    }

    override fun bindingEmailFailed(e: HttpException) {
        // A failed bind keeps the screen and its input open, so the user can correct the code and
        // tap OK again.
        Toaster.show(e.message)
    }

}
