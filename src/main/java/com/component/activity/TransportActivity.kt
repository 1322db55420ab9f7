/*
 * Shows a routed dialog fragment on top of a transparent activity: initLayout fetches the fragment
 * at /dialog/sheetDialog through ARouter and, when it implements TouristDelegate, hands it the
 * activity's bundle and a callback that finishes this activity, then shows it on the support
 * fragment manager. onActivityResult forwards results to that fragment, but only when
 * ConstantPool.isOversean is set.
 */
package com.component.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.component.constant.ConstantPool
import com.component.router.delegate.TouristDelegate
import com.core.logger.Logger
import com.galdalix.component.databinding.ComponentActivityTransportBinding

/**
 * 透明背景的中转Activity
 * 通过路由获取弹窗Fragment并显示
 * 弹窗结束时finish掉自身
 */
class TransportActivity : BaseActivity() {
    private var mDialogFragment: Fragment? = null
    lateinit var mBinding:ComponentActivityTransportBinding
    override fun initLayout() {
        super.initLayout()
        mActivityParent.setBackgroundColor(Color.TRANSPARENT)
        mBinding = ComponentActivityTransportBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mDialogFragment =
            (ARouter.getInstance().build("/dialog/sheetDialog").navigation() as Fragment?)
        // When the route yields nothing, the activity stays open showing only its transparent
        // layout.
        if (mDialogFragment == null) {
            Logger.e("mDialogFragment is null, please check fragment")
            return
        }
        // A fragment that does not implement TouristDelegate is neither shown nor given a finish
        // callback.
        if (mDialogFragment is TouristDelegate) {
            val delegate = mDialogFragment as TouristDelegate
            // Ties the activity's lifetime to the dialog, since the delegate invokes this callback
            // to end the host.
            delegate.finishCallBack { this@TransportActivity.finish() }
            val bundle: Bundle = getBundle()
            delegate.setBundle(bundle)
            delegate.show(
                mDialogFragment!!.javaClass.getSimpleName(),
                getSupportFragmentManager()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ConstantPool.isOversean) {
            if (mDialogFragment == null) {
                Logger.e("mDialogFragment is Null")
                return
            }
            mDialogFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
