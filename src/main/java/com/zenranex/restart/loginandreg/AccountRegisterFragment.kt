/*
 * Collects a user name, a password and its confirmation, and tells the hosting activity whether
 * all three are filled. When the activity asks to register, it validates them and sends salted MD5
 * digests through BindUserNamePresenter. The presenter answers through respondBindingSuccess or
 * respondBindingError. On success the user goes to LoginActivity.loginDone, which stores the user
 * and finishes the activity with RESULT_REGISTERED. mHasBindDevice carries the tourist state from
 * the request to the answer.
 */
package com.zenranex.restart.loginandreg

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.component.activity.SimpleBaseFragment
import com.component.constant.DataContans
import com.component.model.UserEntity
import com.component.util.CheckTextUtil
import com.component.util.Track
import com.core.toaster.Toaster
import com.core.utils.Md5SaltEncode
import com.zenranex.restart.loginandreg.databinding.LoginFragmentAccountRegisterBinding
import com.zenranex.restart.loginandreg.login.BindUserNameContract
import com.zenranex.restart.loginandreg.login.BindUserNamePresenter

/**
 * The account tab of RegisterActivity: a user name and a password entered twice, registered through
 * BindUserNamePresenter; the new account is then logged in.
 */
class AccountRegisterFragment : SimpleBaseFragment(), ActivityFragmentBridge, BindUserNameContract.View {
    private var _binding: LoginFragmentAccountRegisterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    private lateinit var mPresenter: BindUserNamePresenter
    private var mTextWatcherCallBack: TextWatcherCallBack? = null
    private var mHasBindDevice = false

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AccountRegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements TextWatcherCallBack hears about input state; with any other
        // host the reports go nowhere.
        if (mActivity is TextWatcherCallBack) {
            mTextWatcherCallBack = mActivity as TextWatcherCallBack
        }
    }

    override fun init() {
        super.init()
        mPresenter = BindUserNamePresenter(this)
        addPresenters(mPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        _binding = LoginFragmentAccountRegisterBinding.inflate(inflater, null, false)
        return mBinding.root
    }

    override fun initListener() {
        super.initListener()
        val watcher = object : MailRegisterFragment.SimpleTextChange() {
            override fun afterTextChanged(s: Editable?) {
                asyTextWatcherState()
            }
        }
        mBinding.edtUsername.addTextChangedListener(watcher)
        mBinding.edtPwd.addTextChangedListener(watcher)
        mBinding.edtConfirm.addTextChangedListener(watcher)
    }

    /**
     * True only when all three fields hold something besides whitespace, because each text is
     * trimmed before the check.
     */
    private fun asyTextWatcherState() {
        val filled = listOf(mBinding.edtUsername, mBinding.edtPwd, mBinding.edtConfirm)
            .all { it.text.toString().trim().isNotEmpty() }
        mTextWatcherCallBack?.isMatchCondition(filled)
    }

    override fun verifyAndRequest(tag: String) {
        // The host calls every page; only the page whose TAG matches and which is still attached
        // goes on, because the binding and the activity are needed below.
        if (TAG != tag || !isAdded) {
            return
        }
        val userName = mBinding.edtUsername.text.toString().trim()
        val pwd = mBinding.edtPwd.text.toString().trim()
        val confirm = mBinding.edtConfirm.text.toString().trim()
        if (TextUtils.isEmpty(userName) || !CheckTextUtil.checkPassword(pwd, null, mActivity)) {
            return
        }
        // The comparison is made after trimming, so passwords that differ only in outer spaces
        // count as equal.
        if (pwd != confirm) {
            Toaster.show(getString(R.string.newpassword_inconsistent_password))
            return
        }
        // A tourist's registration binds the tourist account; anyone else registers anew.
        if (CheckTextUtil.getIsTourish()) mHasBindDevice = true else DataContans.setUserEntity(null)
        // Both digests use the same salt as md5 below, which matches how LoginActivity hashes the
        // password at login.
        mPresenter.requestBindingUserName(userName, md5(pwd), md5(confirm))
    }

    private fun md5(pwd: String) = Md5SaltEncode.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER")

    override fun verifyInputStatus(tag: String) {
        if (tag == TAG) {
            asyTextWatcherState()
        }
    }

    override fun respondBindingSuccess(userEntity: UserEntity) {
        // Read back from the flag set before the request, so it records whether this registration
        // bound a tourist account.
        DataContans.hasBindAccount = mHasBindDevice
        userEntity.isNew = true
        Track.reportLogRegisterSuccess()
        // RESULT_REGISTERED tells LoginActivity, when it started this screen, to finish as well.
        LoginActivity.loginDone(mActivity, userEntity, LoginActivity.RESULT_REGISTERED)
    }

    override fun respondBindingError(pE: String) {
        Toaster.show(pE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
