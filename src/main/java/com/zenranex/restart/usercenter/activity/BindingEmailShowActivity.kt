/*
 * Reads the saved email from the user shared preferences and, when it is non-empty, shows it after
 * passing it through StringUtil.resultEmail. init writes to mBinding, so getBinding must have run
 * first; otherwise the lateinit property throws when accessed. The back button only closes the
 * screen.
 */
package com.zenranex.restart.usercenter.activity

import android.text.TextUtils
import android.view.View
import com.component.activity.AppConfig
import com.component.activity.BasePresenter
import com.component.base.mvp.activity.BaseFrameActivity
import com.component.util.StringUtil
import com.core.logger.Logger
import com.core.sptool.SpManager
import com.zenranex.restart.usercenter.databinding.UcenterBindingEmailShowActivityBinding

/**
 * @description:邮件绑定显示界面
 */
class BindingEmailShowActivity : BaseFrameActivity<BasePresenter<*>>() {

    private lateinit var mBinding: UcenterBindingEmailShowActivityBinding
    override fun getBinding(): View {
        mBinding = UcenterBindingEmailShowActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        // An empty default means a missing key leaves the text view as laid out.
        var emailStr: String = SpManager.getCommonSp(AppConfig.config.SP_User).getString("email","")
        if( !TextUtils.isEmpty( emailStr)){
            mBinding.tvEmail.text = resultEmail(emailStr)
        }
    }
    private fun resultEmail(email:String):String {
        // StringUtil.resultEmail is called twice, once for the log line and once for the returned
        // value.
        Logger.d("::::" + StringUtil.resultEmail(email))
        return StringUtil.resultEmail(email)
    }
    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
    }
    companion object {
        val TAG = this::class.simpleName.toString()
    }
}
