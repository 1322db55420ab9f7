/*
 * Full-screen host for a ChangeDecorationFragment: on layout init it makes the status bar
 * transparent and stops the base activity's parent view from fitting system windows, so content
 * draws behind the status bar, then inflates its layout and adds the fragment.
 */
package com.zenranex.restart.shopwindow

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.component.activity.BaseActivity

/**
 *    换装页面
 */
class ChangeDecorationActivity : BaseActivity() {

    override fun initLayout() {
        super.initLayout()
        window.statusBarColor = Color.TRANSPARENT
        mActivityParent.setFitsSystemWindows(false)
        setContentView(R.layout.shop_activity_change_decoration)
        val changeDecorationFragment:Fragment = ChangeDecorationFragment()
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initLayout returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_change_decoration, changeDecorationFragment)
            .show(changeDecorationFragment)
            .commitNow()
    }

}
