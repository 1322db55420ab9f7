/*
 * Shows the DIY introduction in a web view and offers one button that opens the DIY type picker.
 * initLayout inflates the binding, initListener wires the button and initValue loads the page
 * chosen by the overseas flag.
 */
package com.zenranex.restart.usercenter.activity

import com.component.activity.BaseActivity
import com.component.constant.ConstantPool
import com.component.constant.UrlConstans
import com.zenranex.restart.usercenter.databinding.ActivityAboutDiyBinding
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils

/**
 * The DIY introduction page. MineFragment and ShopCaseActivity open it for a user with no DIY item
 * yet, ShopCaseActivity also from its explanation button. The web view shows the introduction
 * (REQUEST_ABOUT_DIY_H52 in overseas builds, REQUEST_ABOUT_DIY_H5 otherwise); the button starts a
 * creation through the DIY type picker, as the shop case does.
 */
class AboutDiyActivity : BaseActivity() {
    /**
     * Set in initLayout; because it is lateinit, initListener or initValue reading it before that
     * would throw.
     */
    private lateinit var mBinding: ActivityAboutDiyBinding

    override fun initLayout() {
        super.initLayout()
        mBinding = ActivityAboutDiyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnTryagain.setOnClickListener {
            UserCenterDialogUtils.showDiyDialog3(this, UserCenterDialogUtils.DefaultDiyTypeClickCallback(this))
        }
    }

    override fun initValue() {
        super.initValue()
        mBinding.webview.loadUrl(
            if (ConstantPool.isOversean) UrlConstans.REQUEST_ABOUT_DIY_H52 else UrlConstans.REQUEST_ABOUT_DIY_H5
        )
    }
}
