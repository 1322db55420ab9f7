/*
 * Runs first-time role setup over a shared 3D web view, switching among three fragments in one
 * container. initLayout places the web view full-size in a holder, and onStart and onStop turn its
 * rendering on and off. initValue shows either the transition fragment or the role fragment first.
 * switchTo and onKeyDown track the visible fragment in lastShowFragment to move forward and back.
 * Fragments get the web view through provide().
 */
package com.zenranex.restart.home.initrole

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.component.activity.BaseActivity
import com.component.constant.DataContans
import com.component.constant.H5PageStatus
import com.component.constant.UrlConstans
import com.component.util.Model3DBridgeWebView
import com.component.util.Track
import com.zenranex.restart.home.R
import com.zenranex.restart.home.initrole.fragment.InitRoleFragment
import com.zenranex.restart.home.initrole.fragment.ShowRoleFragment
import com.zenranex.restart.home.initrole.fragment.TransitionFragment
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory

class InitRoleActivity : BaseActivity(), ProvideWebCallBack {
    private var str: String = ""

    override fun initLayout() {
        mActivityParent.setFitsSystemWindows(false)
        super.initLayout()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_init_role)
        val dressUrl = UrlConstans.getDressHomeUrl()
        // The factory is given a lambda that builds a new Model3DBridgeWebView. The result is
        // cast, so a web view of any other type would throw ClassCastException here.
        val wv: Model3DBridgeWebView = BridgeWebViewFactory.getUsableWebView(dressUrl) {
            return@getUsableWebView Model3DBridgeWebView(this)
        } as Model3DBridgeWebView
        // onStart, onStop and provide read this lateinit field, so calling them before this
        // assignment throws UninitializedPropertyAccessException.
        webView = wv

        val webViewHolder = findViewById<FrameLayout>(R.id.ll_webViewHolder)
        webViewHolder.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    }


    override fun onStart() {
        super.onStart()
        // Rendering is enabled only between onStart and onStop.
        webView.enableRender(true)
        webView.setPageState(H5PageStatus.setUser.name)
    }

    override fun onStop() {
        super.onStop()
        webView.enableRender(false)
    }

    private lateinit var webView: Model3DBridgeWebView


    override fun initValue() {
        super.initValue()
        transitionFragment = TransitionFragment()
        initRoleFragment = InitRoleFragment().apply {
            arguments = Bundle().apply {
                this.putInt("type", 0)
            }
        }
        showRoleFragment = ShowRoleFragment()
        // If reading the user entity throws, the error is printed and the flow that starts with
        // the transition screen is used.
        try {
            val userEntity = DataContans.userEntity
            if (userEntity.isNew) {
                initFragment2()
            } else {
                initFragment()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            initFragment()
        }
    }

    private fun initFragment() {
        // Each step is a separate transaction, committed in order. All three fragments go into the
        // same container, then a fourth transaction hides two of them. None are added to the back
        // stack, so back cannot undo them.
        supportFragmentManager.beginTransaction().add(R.id.init_frag_container, transitionFragment).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().add(R.id.init_frag_container, initRoleFragment).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().add(R.id.init_frag_container, showRoleFragment).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().hide(initRoleFragment).hide(showRoleFragment).show(transitionFragment).commitAllowingStateLoss()
        lastShowFragment = transitionFragment
        Track.reportLog("ea_005")
    }


    /**
     * New users start on the role fragment, and the transition fragment is never added in this
     * path.
     */
    private fun initFragment2() {
        supportFragmentManager.beginTransaction().add(R.id.init_frag_container, initRoleFragment).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().add(R.id.init_frag_container, showRoleFragment).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().hide(showRoleFragment).show(initRoleFragment).commitAllowingStateLoss()
        lastShowFragment = initRoleFragment
    }

    fun switchTo(fragment: Fragment) {
        if (fragment === initRoleFragment) {
            Track.reportLog("ea_007")
        }
        // Moving to the show-role screen detaches the web view from the holder. The field still
        // references it, so provide() keeps returning the same instance.
        if (fragment === showRoleFragment) {
            val webViewHolder = findViewById<FrameLayout>(R.id.ll_webViewHolder)
            webViewHolder.removeView(webView)
        }
        val ft = supportFragmentManager.beginTransaction()
        // Each switch adds a back-stack entry, which onKeyDown later pops.
        ft.hide(lastShowFragment).show(fragment).addToBackStack(null)
        lastShowFragment = fragment
        ft.commitAllowingStateLoss()
    }

    fun getString() {
    }

    lateinit var transitionFragment: TransitionFragment
    lateinit var lastShowFragment: Fragment
    lateinit var initRoleFragment: InitRoleFragment
    lateinit var showRoleFragment: ShowRoleFragment

    fun umeng(str: String) {
        this.str = str
    }

    /**
     * Example: transition, then role, then show-role leaves lastShowFragment as showRoleFragment.
     * Pressing back while it is not loading pops the latest entry and resets lastShowFragment to
     * initRoleFragment. On the transition or role screen, back is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lastShowFragment === transitionFragment || lastShowFragment === initRoleFragment) {
                return true
            } else if (lastShowFragment === showRoleFragment) {
                if (showRoleFragment.isLoading()) {
                    return true
                }
            }
            if (supportFragmentManager.popBackStackImmediate()) {
                lastShowFragment = initRoleFragment
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Hands out the activity's single web view.
     */
    override fun provide(): BridgeWebView {
        return webView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
