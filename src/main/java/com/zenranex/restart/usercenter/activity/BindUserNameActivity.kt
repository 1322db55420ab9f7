/*
 * Collects a user name and a password and sends them to BindingUserNamePresenter. It calls
 * registerUserName or bindingUserName according to the byThirdOrTourist flag read from the intent
 * in init. Passwords are trimmed and hashed with md5 before they leave the screen. The presenter
 * answers through bindingSuccess, registerSuccess or fail; both success paths store userName, the
 * name captured at click time, in DataContans.userEntity and close the screen.
 */
package com.zenranex.restart.usercenter.activity

import android.text.TextUtils
import android.view.View

import com.component.activity.ToolbarBaseActivity
import com.component.constant.DataContans
import com.component.model.UserEntity
import com.component.util.CheckTextUtil
import com.component.util.StringUtil
import com.core.toaster.Toaster
import com.core.utils.Md5SaltEncode
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.BindingUserNameContract
import com.zenranex.restart.usercenter.activity.bussess.BindingUserNamePresenter
import com.zenranex.restart.usercenter.databinding.UcenterActivityBingUserNameBinding

/**
 * Gives the account a user name, opened from the settings screen when it has none. A tourist or
 * third-party account without an e-mail (extra SettingActivity.BindingUsernameByThirdOrTourist)
 * registers the name with a new password entered twice; an e-mail account binds the name with its
 * password.
 */
class BindUserNameActivity : ToolbarBaseActivity(), BindingUserNameContract.View {
    private lateinit var viewBing: UcenterActivityBingUserNameBinding
    private lateinit var presenter: BindingUserNamePresenter
    private var byThirdOrTourist = false
    /**
     * Kept from the last submit, so the success callbacks store the name that was actually sent.
     */
    private var userName = ""

    override fun initLayout() {
        super.initLayout()
        viewBing = UcenterActivityBingUserNameBinding.inflate(layoutInflater)
        setContentView(viewBing.root)
    }

    override fun init() {
        super.init()
        byThirdOrTourist = intent.getBooleanExtra(SettingActivity.BindingUsernameByThirdOrTourist, false)
        presenter = BindingUserNamePresenter(this)
        addPresenters(presenter)
        viewBing.toolbar.actionbarTitle.text = StringUtil.getString(R.string.ucenter_binging_user_name)
        // Only the register path needs the confirmation field, so the binding path hides it.
        if (!byThirdOrTourist) {
            viewBing.rlConfirmPassword.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        viewBing.txtFinishBindingName.setOnClickListener {
            // Taps that come close together are dropped, so one press cannot send two requests.
            if (CheckTextUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            userName = viewBing.edtUsername.text.toString().trim()
            val pwd = viewBing.edtPwd.text.toString().trim()
            // An empty name, or a password that checkPassword rejects, stops the submit before any
            // request.
            if (TextUtils.isEmpty(userName) || !CheckTextUtil.checkPassword(pwd, null, this)) {
                return@setOnClickListener
            }
            if (byThirdOrTourist) {
                val confirmPwd = viewBing.edtConfirmPwd.text.toString().trim()
                // Compared after trimming, so a password with a trailing space counts as equal to
                // the same password without it.
                if (pwd != confirmPwd) {
                    Toaster.show(getString(R.string.newpassword_inconsistent_password))
                    return@setOnClickListener
                }
                // Both hashes are sent; after the equality check they are always the same value.
                presenter.registerUserName(userName, md5(pwd), md5(confirmPwd))
            } else {
                presenter.bindingUserName(userName, md5(pwd))
            }
        }
    }

    /**
     * Appends the fixed salt string before hashing, so the same password always gives the same
     * hash.
     */
    private fun md5(pwd: String) = Md5SaltEncode.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER")

    override fun bindingSuccess() {
        DataContans.userEntity.account = userName
        Toaster.show(StringUtil.getString(R.string.ucenter_binding_success))
        finish()
    }

    /**
     * Unlike bindingSuccess, registration also clears the tourist flag and marks the account as
     * bound; the returned entity is not read.
     */
    override fun registerSuccess(entity: UserEntity) {
        DataContans.userEntity.account = userName
        DataContans.userEntity.tourist = false
        DataContans.hasBindAccount = true
        Toaster.show(StringUtil.getString(R.string.ucenter_binding_success))
        finish()
    }

    /**
     * The screen stays open, so the user can correct the input and submit again.
     */
    override fun fail(message: String) {
        Toaster.show(message)
    }
}
