/*
 * Shows the result screen after a DIY item is published or put on sale. dataAdapter reads the
 * intent and bundle into fromSale, mDivCreateInfo and publishDiyBo, and initValue uses those
 * fields to choose the icon, the tip text and which result fragment to add into fraParent. The
 * same fromSale flag decides the navigation icon, whether Back works, and whether RESULT_OK is
 * returned.
 */
package com.zenranex.restart.usercenter.showcase

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.component.activity.BaseFragment
import com.component.activity.ToolbarBaseActivity
import com.component.constant.DataContans
import com.component.model.DivCreateInfo
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterActivityPublishResultBinding
import com.zenranex.restart.usercenter.model.MotionCaptureBo.CaptureBo
import com.zenranex.restart.usercenter.showcase.model.PublishDiyBo

/**
 * 发布结果
 */
class PublishResultActivity : ToolbarBaseActivity() {

    private val supportManager : FragmentManager by lazy { supportFragmentManager }
    /**
     * Filled from intent extras only on the non-sale path and handed to VideoResultFragment.
     */
    private val publishDiyBo: PublishDiyBo by lazy { PublishDiyBo() }
    private var mCaptureBo: CaptureBo? = null
    /**
     * Becomes true only when the bundle holds "onsale" = true; every other case, including a
     * missing bundle, leaves it false.
     */
    private var fromSale = false
    private var mDivCreateInfo: DivCreateInfo? = null

    private lateinit var binding: UcenterActivityPublishResultBinding
    private lateinit var baseFragment: BaseFragment

    override fun init() {
        super.init()
        dataAdapter()
    }

    override fun initLayout() {
        super.initLayout()
        binding = UcenterActivityPublishResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initValue() {
        super.initValue()
        val tag: String
        when {
            //售卖成功
            fromSale -> {
                binding.apply {
                    viewLine.visibility = View.INVISIBLE
                    binding.imgHolder.setImageResource(R.drawable.icon_diy_success)
                    txtResultTips.text = getString(R.string.ucenter_sale_diy_tips)
                }
                baseFragment = DiyOnSaleResultFragment.newInstance(mDivCreateInfo)
                tag = DiyOnSaleResultFragment.TAG
            }

            else -> {
                isNoBack = true
                // A diyTypeId of 120001 gets the waiting icon and video tips. Any other value gets
                // the success icon, including 0 when the "diy_type" extra is missing.
                if (publishDiyBo.diyTypeId == 120001) {
                    binding.imgHolder.setImageResource(R.drawable.icon_diy_waiting)
                    binding.txtResultTips.text = getString(R.string.ucenter_video_tips)
                } else {
                    binding.imgHolder.setImageResource(R.drawable.icon_diy_success)
                    binding.txtResultTips.text = getString(R.string.ucenter_create_diy_tips)
                }
                baseFragment = VideoResultFragment.newInstance(publishDiyBo)
                tag = DiyOnSaleResultFragment.TAG
            }
        }
        // Each call to initValue adds a new fragment under the tag chosen above.
        supportManager.beginTransaction().add(binding.fraParent.id, baseFragment, tag).commit()
    }

    private fun dataAdapter() {
        if (intent.hasExtra("Serializable")) {
            val mCaptureBoIntent = intent.getSerializableExtra("Serializable")
            mCaptureBo = mCaptureBoIntent as CaptureBo
            mCaptureBo!!.resId
        }
        val bundle = bundle
        //是否来自售卖成功
        if (bundle != null && bundle.getBoolean("onsale")) {
            fromSale = bundle.getBoolean("onsale", false)
            mDivCreateInfo = bundle.getSerializable("p_paramter") as DivCreateInfo?
        }
        // String templates turn a missing extra into the text "null". For example, no "diy_name"
        // extra gives diyName = "null". The thumbnail has no such case, because it falls back to
        // DataContans.TempData2.
        if (!fromSale) {
            val intent = intent
            val diy_type = intent.getIntExtra("diy_type", 0)
            val video_name = intent.getStringExtra("diy_name")
            val video_resGuid = intent.getStringExtra("diy_resGuid")
            val video_thumRes = intent.getStringExtra("diy_thumRes")
                ?: DataContans.TempData2
            publishDiyBo.diyName = "$video_name"
            publishDiyBo.resGuid = "$video_resGuid"
            publishDiyBo.thumbRes = "$video_thumRes"
            publishDiyBo.diyTypeId = diy_type
        }
    }

    /**
     * Reads the bundle again here instead of relying on dataAdapter, so the icon choice stands on
     * its own. Outside a sale it returns 0 rather than the superclass icon.
     */
    override fun provideNavigationIcon(): Int {
        val bundle = bundle
        //是否来自售卖成功
        if (bundle != null && bundle.getBoolean("onsale")) {
            fromSale = bundle.getBoolean("onsale", false)
        }
        return if (fromSale) {
            super.provideNavigationIcon()
        } else {
            0
        }
    }

    /**
     * Calls super first and sets RESULT_OK afterwards, and only after a sale.
     */
    override fun onBackPress() {
        super.onBackPress()
        //售卖成功时返回RESULT_OK
        if (fromSale) {
            setResult(RESULT_OK)
        }
    }

    /**
     * Back is consumed when not from a sale, since true is returned without calling super. Only
     * Back after a sale reaches super, and it sets RESULT_OK first; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //仅售卖成功时允许返回键
        if (fromSale && keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK)
            return super.onKeyDown(keyCode, event)
        }
        // Outside a sale, Back returns true here and never reaches super. Keys other than Back are
        // passed to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }
}
