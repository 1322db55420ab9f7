/*
 * Base for the email-binding screen that holds the view binding and the field validators the
 * subclass runs before sending requests. Each validator reads its EditText trimmed of characters
 * up to space and returns false on empty input. The email and password checks also report a bad
 * format. A keyboard-hiding helper covers one device brand on newer SDK levels.
 */
package com.zenranex.restart.usercenter.activity

import android.os.Build
import android.text.TextUtils
import android.view.View

import com.component.activity.BasePresenter
import com.component.base.mvp.activity.BaseFrameActivity
import com.component.util.CheckTextUtil
import com.component.util.ScreenUtil
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterBindingEmailFragmentBinding

abstract class BindingEmailBaseActivity<T : BasePresenter<*>> : BaseFrameActivity<T>() {
    companion object {
        val TAG = this::class.simpleName.toString()
    }

    /**
     * Set in getBinding; reading it before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: UcenterBindingEmailFragmentBinding

    override fun getBinding(): View {
        mBinding = UcenterBindingEmailFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * 验证邮箱
     *
     */
    protected fun verifyMail(): Boolean {
        val emailStr = mBinding.edtMail.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(emailStr)) {
            return false
        }
        // An empty field fails without a message; only a non-empty, malformed address shows a
        // toast.
        if (!CheckTextUtil.isEmail(emailStr)) {
            Toaster.show(resources.getString(R.string.email_number_ok))
            return false
        }
        return true
    }

    /**
     * 验证邮箱验证码
     *
     */
    protected fun verifyCode(): Boolean {
        val codeStr = mBinding.edtCode.text.toString().trim { it <= ' ' }
        // Only non-blank input is checked here.
        return !TextUtils.isEmpty(codeStr)
    }

    /**
     * 验证新的密码
     *
     */
    protected fun verifyPwd(): Boolean {
        val pwdString = mBinding.edtPwd.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(pwdString)) {
            return false
        }
        // checkPassword receives this activity as its context; when the check fails the keyboard
        // is hidden.
        if (!CheckTextUtil.checkPassword(pwdString, null, this)) {
            hideKeyBoardCompatHuawei()
            return false
        }
        return true
    }

    /**
     * 兼容华为手机输入密码 手动消失键盘
     */
    protected fun hideKeyBoardCompatHuawei() {
        try {
            // Runs only for one device brand on SDK above 28. Any exception is printed and
            // swallowed, so hiding the keyboard never breaks the calling check.
            if (Build.BRAND == "HUAWEI" && Build.VERSION.SDK_INT > 28) {
                ScreenUtil.hideInput(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
