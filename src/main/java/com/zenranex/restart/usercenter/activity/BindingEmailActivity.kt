/*
 * Screen where a logged-in user binds an email address: it requests an email verification code,
 * then submits the email, the code and a new password. Text watchers on the three fields switch
 * the send and confirm buttons on and off. The send button starts a 60-second countdown and asks
 * the presenter for a code. The confirm button runs the base-class checks before calling the
 * presenter. DataContans.userEntity.tourist chooses which presenter calls are used, and the
 * presenter callbacks either update the shared DataContans flags and finish with result 333, or
 * show a toast.
 */
package com.zenranex.restart.usercenter.activity

import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.component.constant.DataContans
import com.component.model.DataGetRedEntity
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.component.util.AgreementAndPolicyUntil
import com.component.util.CheckTextUtil
import com.component.util.StringUtil
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.core.utils.Md5SaltEncode
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.BindingEmailContract
import com.zenranex.restart.usercenter.activity.bussess.BindingEmailPresenter
import com.zenranex.restart.usercenter.databinding.UcenterBindingEmailFragmentBinding

class BindingEmailActivity : BindingEmailBaseActivity<BindingEmailPresenter>(), BindingEmailContract.V {
    companion object {
        val TAG = this::class.simpleName.toString()
    }

    override fun init() {
        super.init()
        // The presenter is created after super.init() and gets this screen as its view; every
        // mPresenter?. call below does nothing while it is null.
        mPresenter = BindingEmailPresenter(this as BindingEmailContract.V)
        val str = StringUtil.getString(R.string.user_agreement_and_policy_hint)
        // Turns the agreement and policy hint string into spanned text on the hint view.
        AgreementAndPolicyUntil.spanText(str, mBinding.tvBingingEmailHint)
    }

    override fun getBinding(): View {
        // Assigns mBinding, which every listener, validator and timer callback later reads.
        mBinding = UcenterBindingEmailFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish no longer write to the views of a destroyed
        // screen.
        timer.cancel()
    }

    override fun initListener() {
        mBinding.edtMail.addTextChangedListener(object : SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The send button is clickable and blue only while the field holds a valid email,
                // and only the valid branch re-evaluates the confirm button.
                if (CheckTextUtil.isEmail(s.toString())) {

                    mBinding.sendVerification.isClickable = true
                    mBinding.sendVerification.setTextColor(ContextCompat.getColor(context, R.color.base_blue1))
                    asyTextWatcherState()
                } else {
                    mBinding.sendVerification.isClickable = false
                    mBinding.sendVerification.setTextColor(ContextCompat.getColor(context, R.color.base_gray4))
                }
            }
        })

        // Code and password edits re-check whether all three fields are non-blank.
        mBinding.edtCode.addTextChangedListener(object : SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                asyTextWatcherState()
            }
        })
        mBinding.edtPwd.addTextChangedListener(object : SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                asyTextWatcherState()
            }
        })

        mBinding.sendVerification.setOnClickListener {
            // Ignores rapid repeat taps.
            if (CheckTextUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The countdown starts before the request is sent and only for non-blank input;
            // bindingAuthCodeFailed cancels it if the request fails.
            val emailStr = mBinding.edtMail.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(emailStr)) {
                timer.start()
                toSendVer()
            }

        }

        mBinding.tvOk.setOnClickListener {
            if (CheckTextUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            verifyAndRequest()
        }
        mBinding.ivBack.setOnClickListener {
            // Cancels the countdown before closing the screen.
            timer.cancel()
            finish()
        }
    }


    private fun toSendVer() {
        val emailStr = mBinding.edtMail.text.toString().trim { it <= ' ' }
        // verifyMail returns false for an empty address and shows a toast for a malformed one, so
        // neither case sends a request.
        if (!verifyMail()) {
            return
        }

        // Moves focus to the code field, which is the next field the user fills in.
        requestFocusFromTouch()
        // Nothing is sent when the user is not logged in. Tourist accounts use bindingAuthCode and
        // all others use bindingTripartiteAuthCode.
        if (DataContans.isLogin) {
            if (DataContans.userEntity.tourist) {
                mPresenter?.bindingAuthCode(emailStr)
            } else {
                mPresenter?.bindingTripartiteAuthCode(emailStr)
            }
        }

    }

    /**
     * No-op TextWatcher, so each listener overrides only the callback it needs.
     */
    abstract class SimpleTextChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }


    /**
     * The confirm button is enabled only when all three trimmed fields are non-empty; formats are
     * checked later, on tap.
     */
    private fun asyTextWatcherState() {
        if (isEditPassWordOK(mBinding.edtMail)
            && isEditPassWordOK(mBinding.edtCode) && isEditPassWordOK(
                mBinding.edtPwd
            )
        ) {
            isMatchCondition(true)
        } else {
            isMatchCondition(false)
        }
    }


    private fun isMatchCondition(isMatch: Boolean) {
        if (isMatch) {
            mBinding.tvOk.setBackgroundResource(R.drawable.login_choose_login_shape)
            mBinding.tvOk.isClickable = true
        } else {
            mBinding.tvOk.setBackgroundResource(R.drawable.login_unchoose_login_shape)
            mBinding.tvOk.isClickable = false
        }
    }

    /**
     * Trims characters up to space first, so " ab " gives true and "   " gives false.
     */
    private fun isEditPassWordOK(one: EditText): Boolean {
        val pwdString = one.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(pwdString)) {
            return false
        }
        return pwdString.length > 0
    }

    /**
     * Checks run in the order email, code, password and stop at the first failure.
     */
    private fun verifyAndRequest() {
        if (!verifyMail()) {
            return
        }

        if (!verifyCode()) {
            return
        }

        if (!verifyPwd()) {
            return
        }

        val emailStr = mBinding.edtMail.text.toString().trim { it <= ' ' }
        val codeStr = mBinding.edtCode.text.toString().trim { it <= ' ' }
        val pwdStr = mBinding.edtPwd.text.toString().trim { it <= ' ' }

        // The trimmed password, with a fixed suffix appended, is MD5-hashed before sending.
        // Tourist accounts call bindingAuthEmail and others call bindingTripartiteEmail; nothing
        // is sent when the user is not logged in.
        if (DataContans.isLogin) {
            if (DataContans.userEntity.tourist) {
                mPresenter?.bindingAuthEmail(emailStr, codeStr, Md5SaltEncode.getMD5(pwdStr + "PASSWORD_SALT_PLACEHOLDER"))
            } else {
                mPresenter?.bindingTripartiteEmail(emailStr, codeStr, Md5SaltEncode.getMD5(pwdStr + "PASSWORD_SALT_PLACEHOLDER"))
            }
        }
    }

    /**
     * 验证码 倒计时
     */
    private val timer: CountDownTimer =
        object : CountDownTimer((60 * 1000).toLong(), 1000) {
            // Counts 60 s in 1 s steps. For example, 45000 ms left shows "45s" in blue with the
            // button unclickable. A tick at or below 1000 ms already restores the re-send label,
            // colour and clickability.
            override fun onTick(millisUntilFinished: Long) {
                mBinding.sendVerification.isClickable = false
                if (millisUntilFinished > 1000) {
                    mBinding.sendVerification.text =
                        (millisUntilFinished / 1000).toString() + "s"
                    mBinding.sendVerification.setTextColor(resources.getColor(R.color.base_blue1))
                } else {
                    mBinding.sendVerification.isClickable = true
                    mBinding.sendVerification.text = getString(R.string.login_reget)
                    mBinding.sendVerification.setTextColor(
                        resources.getColor(
                            R.color.color_ver_up
                        )
                    )
                }
            }

            // Restores the send button once the countdown ends.
            override fun onFinish() {
                mBinding.sendVerification.isClickable = true
                mBinding.sendVerification.text = getString(R.string.login_reget)
                mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
            }
        }

    override fun bindingAuthCodeSuccess(entity: SendCodeEnity) {
        // Code 1 means success and nothing happens; any other code hides the keyboard and shows
        // entity.sms.
        if (entity.code != 1){//请求失败
            hideKeyBoardCompatHuawei()
            Toaster.show(entity.sms)
        }
    }
    private fun requestFocusFromTouch() {
        // Focus is moved only on SDK 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            mBinding.edtCode.isFocusableInTouchMode = true
            mBinding.edtCode.isFocusable = true
            mBinding.edtCode.requestFocus()
            mBinding.edtCode.requestFocusFromTouch()
        }
    }
    override fun bindingAuthCodeFailed(pE: HttpException) {
        // Stops the countdown and restores the send button at once so the user can retry.
        timer.cancel()
        mBinding.sendVerification.isClickable = true
        mBinding.sendVerification.text = getString(R.string.login_reget)
        mBinding.sendVerification.setTextColor(resources.getColor(R.color.color_ver_up))
        hideKeyBoardCompatHuawei()
        Toaster.show(pE.message)
    }


    override fun bindingTripartiteEmailSuccess(data: NullEntity) {
        // A non-tourist account only marks the email as bound, then sets result 333 for the caller
        // and closes.
        DataContans.userEntity.isBindEmail = true

        this.setResult(333)
        finish()
    }

    override fun bindingEmailSuccess(data: UserEntity) {
        // A tourist account also becomes a bound, non-tourist account in the shared DataContans
        // state.
        DataContans.userEntity.isBindEmail = true
        DataContans.userEntity.isNew = true
        DataContans.hasBindAccount = true
        DataContans.userEntity.tourist = false
        this.setResult(333)
        finish()
    }

    override fun bindingEmailFailed(pE: HttpException) {
        // Only a toast is shown; fields and button states stay as they were.
        Toaster.show(pE.message)
    }

    /**
     * This DataGetRedEntity overload does nothing on this screen.
     */
    override fun bindingEmailSuccess(data: DataGetRedEntity) {
    }

}
