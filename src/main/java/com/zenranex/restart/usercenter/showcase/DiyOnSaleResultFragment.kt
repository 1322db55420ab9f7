/*
 * Displays the result of putting a DIY item on sale. newInstance stores a DivCreateInfo in the
 * fragment arguments. initValue reads it back to fill in the name, the classification, a formatted
 * count and a thumbnail. Tapping the back layout posts a refresh event, opens the user's DIY list
 * and finishes the host activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenranex.restart.usercenter.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.model.DivCreateInfo
import com.component.model.evenbus.RefreshDiyBus
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.zenranex.restart.usercenter.databinding.FragmentOnsaleResultBinding

private const val ARG = "arg"



open class DiyOnSaleResultFragment : SimpleBaseFragment(), View.OnClickListener {
    private var magicCount: String? =
        null
    private var classfical: String? = null

    private var _binding: FragmentOnsaleResultBinding? = null
    /**
     * Throws if read outside the onCreateView-to-onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var diyName: String? = null
    private lateinit var diyCreateInfo: DivCreateInfo
    companion object {
        val TAG: String = DiyOnSaleResultFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(arg: DivCreateInfo?): DiyOnSaleResultFragment {
            val args = Bundle()
            args.putSerializable(ARG, arg)
            val fragment = DiyOnSaleResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle,
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        _binding = FragmentOnsaleResultBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.run{
            llBackdiyLayout.setOnClickListener(this@DiyOnSaleResultFragment)
        }
    }

    override fun initValue() {
        super.initValue()
        arguments?.let {
            // newInstance always sets the arguments, but if it was given a null DivCreateInfo,
            // this non-null cast throws.
            diyCreateInfo = it.getSerializable(ARG) as DivCreateInfo
        }
        binding.txtDiyname.text = diyCreateInfo.data.fileName
        binding.txtClassify.text = diyCreateInfo.data.resName
        // localMagicCount is shown only after formatting by CheckTextUtil.getDiyNunV2, not as its
        // raw value.
        binding.txtGold.text = CheckTextUtil.getDiyNunV2(diyCreateInfo.data.localMagicCount)
        Glide.with(this)
            .load(diyCreateInfo.data.localThumImgUrl)
            .into(binding.imgThumb)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy while the fragment instance itself
        // may outlive its view.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.llBackdiyLayout -> {
                EventBusHelper.post(RefreshDiyBus())
                ArouterHelper.startActivity("/ucenter/mine_diy")
                // Finishing the host after starting the list means back navigation from the list
                // does not return to this result screen.
                mActivity.finish()
            }
        }
    }
}
