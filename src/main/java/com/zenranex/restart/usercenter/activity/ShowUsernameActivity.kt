/*
 * Shows the user name passed in the SettingActivity.BindingUsername extra behind a localized
 * label, and sets the toolbar title; initLayout inflates the view binding, which init then uses.
 */
package com.zenranex.restart.usercenter.activity

import android.graphics.Rect

import com.component.activity.ToolbarBaseActivity
import com.component.util.ScreenUtil
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterActivityShowUserNameBinding

class ShowUsernameActivity : ToolbarBaseActivity() {
    private lateinit var viewBing: UcenterActivityShowUserNameBinding

    override fun initLayout() {
        super.initLayout()
        viewBing = UcenterActivityShowUserNameBinding.inflate(layoutInflater)
        setContentView(viewBing.root)
    }

    override fun init() {
        super.init()
        // Despite its name, this local holds the username string; if the extra is missing, the
        // name view is left unset but the title is still set.
        val intent = intent.getStringExtra(SettingActivity.BindingUsername)
        intent?.let {
            val nickname = StringUtil.getString(R.string.ucenter_user_name)
            var showUserName = "$nickname:  $it"
            val rect = Rect()
            // Measures the label and the name on one line against the screen width minus 12dp per
            // side; on a 360dp screen that leaves 336dp, and wider text is broken after the colon
            // onto a second line.
            viewBing.tvUserName.paint.getTextBounds(
                showUserName, 0, showUserName.length, rect
            )
            val width: Int = rect.width()
            val screenWidth: Float = ScreenUtil.getScreenWidth(this) - dp2px(12f) * 2.toFloat()
            Logger.d("字符长度：width：$width,screenWidth:$screenWidth")
            if (width > screenWidth) {
                showUserName = "$nickname:\n$it"
            }
            viewBing.tvUserName.text = showUserName
        }
        viewBing.toolbar.actionbarTitle.text =
            StringUtil.getString(R.string.ucenter_binging_user_name)
    }

}
