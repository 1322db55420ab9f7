/*
 * Shows a lead screen whose start button begins a drawing flow. If cached photo work exists, a
 * two-button dialog first offers to resume it through a router path or to discard it. Otherwise,
 * or after discarding, a type-selection dialog opens. The binding is inflated in onCreateView and
 * used in onActivityCreated, so that order must hold.
 */
package com.zenranex.restart.usercenter.showcase

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.component.activity.AppConfig
import com.component.activity.BaseFragment
import com.component.diy.DiyPhotoCacheTool
import com.component.diy.DiySPTool
import com.component.router.ArouterHelper
import com.component.util.StatUtil
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterFragmentDiyLeadDrawBinding
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils

open class DiyDrawLeadFragment : BaseFragment() {

    protected lateinit var binding: UcenterFragmentDiyLeadDrawBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle,
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflated without a parent, so the fragment's container attaches the returned root view.
        binding = UcenterFragmentDiyLeadDrawBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            btnStart.setOnClickListener {
                if (DiyPhotoCacheTool.isCache()) {
                    dialogWithDiyCache()
                } else {
                    showTypeDialog()
                }
            }
        }
    }

    /**
     * 有未保存的照片
     */
    private fun dialogWithDiyCache() {
        UserCenterDialogUtils.showTwoDialog(
            mActivity as Activity,
            getString(R.string.component_hava_cache)
        ) { di, i ->
            if (i == DialogInterface.BUTTON1) {
                ArouterHelper.startActivity("/diy/diy_activity", "backState", "120")
            } else {
                DiySPTool.clearCache()
                showTypeDialog()
                StatUtil.pageEvent(mActivity, "c_02", AppConfig.getParamter(context))
            }
        }
    }

    private fun showTypeDialog() {
        val act = lifecycleActivity
        // The anonymous subclass keeps the default type-click handling of
        // DefaultDiyTypeClickCallback unchanged and leaves room to override it.
        UserCenterDialogUtils.showDiyDialog2(act,
            object : UserCenterDialogUtils.DefaultDiyTypeClickCallback(act) {
                //  可覆写
            })
    }
}
