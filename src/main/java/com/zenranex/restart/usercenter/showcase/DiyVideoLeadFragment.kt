/*
 * Shows a video lead screen with a drawable preview loaded with rounded corners. Its start button
 * opens the video DIY screen through the router, passing a fixed type code and class name in a
 * Bundle. The binding is set in onCreateView before onActivityCreated uses it.
 */
package com.zenranex.restart.usercenter.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.component.activity.BaseFragment
import com.component.router.ArouterHelper
import com.component.util.SizeUtils
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterFragmentVideoLeadDrawBinding

open class DiyVideoLeadFragment : BaseFragment() {

    protected lateinit var binding: UcenterFragmentVideoLeadDrawBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle,
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        binding = UcenterFragmentVideoLeadDrawBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            Glide.with(viewVideo.context)
                .load(R.drawable.video_lead)
                .apply(RequestOptions().also { it.optionalTransform(RoundedCorners(SizeUtils.dp2px(4f))) })
                .into(viewVideo)
            btnStart.setOnClickListener {
                val bundle = Bundle()
                // The type code and class name are constants, so every launch from this button
                // opens the same category.
                bundle.putInt("diy_type", 120001)//分类
                bundle.putString("diy_classes","舞蹈")
                ArouterHelper.startActivity("/ucenter/diy_video", bundle)
            }
        }
    }
}
