/*
 * Shows the result screen after a DIY item is published. It reads a PublishDiyBo from the fragment
 * arguments, decodes its Base64 thumbnail into a bitmap sized by aspect ratio, and shows either
 * the video layout or the DIY layout depending on diyTypeId. Tapping the name opens a reusable
 * edit dialog. Text picked there is trimmed and checked locally, then sent to TextFilterPresenter,
 * and only when that succeeds is the name shown and sent through UpdateProductInfoPresenter.
 * Confirm and video-layout taps close the earlier publishing screens, post a refresh event and
 * open the DIY list.
 */
package com.zenranex.restart.usercenter.showcase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.bussess.FilterType
import com.component.bussess.TextFilterContract
import com.component.bussess.TextFilterPresenter
import com.component.dialog.PublishResultDialog
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.FilterTextBo
import com.component.model.NullEntity
import com.component.model.evenbus.RefreshDiyBus
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.DeviceUtil
import com.component.util.DpUtils
import com.component.util.StringUtil
import com.core.frame.basis.ActivityStackManager
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.FragmentVideoResultBinding
import com.zenranex.restart.usercenter.databinding.UcenterDialogResultEditernickBinding
import com.zenranex.restart.usercenter.showcase.bussess.UpdateProductInfoContract
import com.zenranex.restart.usercenter.showcase.bussess.UpdateProductInfoPresenter
import com.zenranex.restart.usercenter.showcase.model.PublishDiyBo
import kotlin.math.max
import kotlin.math.min

/**
 * Bundle key under which newInstance stores the PublishDiyBo and onCreate reads it back.
 */
private const val ARG_PARAM = "param1"

/**
 * Serves as the view for both the text-filter presenter and the product-update presenter, so their
 * callbacks below finish the rename flow.
 */
class VideoResultFragment : SimpleBaseFragment(), View.OnClickListener, TextFilterContract.View,
        UpdateProductInfoContract.View {
    private val updateInfoPresenter by lazy {
        UpdateProductInfoPresenter(this)
    }
    private val filterPresenter: TextFilterPresenter by lazy { TextFilterPresenter(this) }
    /**
     * Created on the first rename tap and reused afterwards, so the item listener is attached only
     * once.
     */
    private var titleEditDialog: PublishResultDialog? = null
    /**
     * Inflated once in initLayout and handed to the dialog as its content, so it must exist before
     * showEditerDialog runs.
     */
    private lateinit var mDialogBinding: UcenterDialogResultEditernickBinding
    private var param: PublishDiyBo? = null
    /**
     * Set from the dialog before filterNickName runs and read again in responseFilterTextSuccess,
     * so those calls depend on that order.
     */
    private lateinit var mInputText: String

    private var _binding: FragmentVideoResultBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG = VideoResultFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(publishDiyBo: PublishDiyBo) =
            VideoResultFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM, publishDiyBo)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast expects the argument to be the PublishDiyBo stored by newInstance.
            param = it.getSerializable(ARG_PARAM) as PublishDiyBo
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        _binding = FragmentVideoResultBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initLayout() {
        super.initLayout()
        mDialogBinding = UcenterDialogResultEditernickBinding.bind(
                View.inflate(
                        mActivity,
                        R.layout.ucenter_dialog_result_editernick,
                        null
                )
        )
        mDialogBinding.cardConfirm.setOnClickListener(this)
    }

    override fun initValue() {
        super.initValue()
        addPresenters(filterPresenter)
        // Only the exact type id 120001 gets the video layout; any other id, or a null param, gets
        // the DIY layout.
        if (param?.diyTypeId == 120001) {
            binding.llVideoLayout.visibility = View.VISIBLE
            binding.llDiyLayout.visibility = View.GONE
        } else {
            binding.llVideoLayout.visibility = View.GONE
            binding.llDiyLayout.visibility = View.VISIBLE
        }
        if (param != null) {
            binding.edtNick.text = param?.diyName
            // A thumbnail that fails to decode leaves the image view unset.
            stringToBitmap(param?.thumbRes)?.let {
                setIMG(it)
            }
        }
    }

    /**
     * 设置图片高宽
     */
    fun setIMG(bitmap: Bitmap) {

        val bpW = bitmap.width

        val bpH = bitmap.height
        val imageParams = binding.imgThumb.layoutParams
        // Used below as the minimum length, 74dp, of the shorter side in both non-square branches.
        val maxWidth = DpUtils.dip2px(mActivity, 74f)
        val width = DpUtils.dip2px(mActivity, 100f);
        val height = DpUtils.dip2px(mActivity, 100f);
        // Zero marks a bitmap with no size, which is handled like a square one.
        val scale = if (bpW > 0 && bpH > 0) bpW.toFloat() / bpH else 0f
        when {
            scale == 1f || scale == 0f -> {
                binding.imgThumb.maxWidth = width
                binding.imgThumb.maxHeight = height
                imageParams.width = width//宽度
                imageParams.height = height//高度
            }
            // Landscape: the height is the 100dp width divided by the ratio capped at 3, with a
            // floor of 74dp. For example, ratio 2 gives 50dp, which is raised to 74dp, while ratio
            // 1.2 gives about 83dp.
            scale > 1 -> {
                //固定最长为3:1
                var y: Float = width / min(3f, scale)
                if (y < maxWidth) y = maxWidth.toFloat()
                binding.imgThumb.maxWidth = width
                binding.imgThumb.maxHeight = y.toInt()
                imageParams.width = width//宽度
                imageParams.height = y.toInt()//高度
            }
            else -> {
                // Portrait: the width is 100dp times the ratio, first floored at one third and
                // then at 74dp. For example, ratio 0.5 gives 50dp, which is raised to 74dp, while
                // 0.8 gives 80dp.
                var x: Float = height * max(1f / 3f, scale)
                if (x < maxWidth) x = maxWidth.toFloat()
                binding.imgThumb.maxWidth = x.toInt()
                binding.imgThumb.maxHeight = height
                imageParams.width = x.toInt()//宽度
                imageParams.height = height//高度

            }
        }
        Glide.with(this).load(bitmap)
                .into(binding.imgThumb)
    }


    override fun onClick(v: View) {
        // Both the name text and its container open the rename dialog.
        if (v == binding.edtNick || v == binding.llEdtNick) {
            if (!CheckTextUtil.isFastDoubleClick()) {
                // 避免展示重复
                showEditerDialog()
            }

        } else if (v == binding.txtConfirm) {
            toDiyList()
        } else if (v == binding.llVideoLayout) {
            toDiyList()
        } else if (v == binding.txtGoChangePage) {
            ArouterHelper.startActivity(
                "/shopwindow/ChangDecorationActivity"
            )
            //结束此页面
            mActivity.finish()
        }
    }

    private fun toDiyList() {
        // Closes the lead screens and the video picker before the list opens, so they are gone
        // from the stack when the DIY list appears.
        ActivityStackManager.finishContainerActivityFragment("com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment")
        ActivityStackManager.finishContainerActivityFragment("com.zenranex.restart.usercenter.showcase.DiyVideoLeadFragment")
        ActivityStackManager.finishActivity(SelectVideoActivity::class.java, false)
        EventBusHelper.post(
            RefreshDiyBus()
        )
        ArouterHelper.startActivity(
            "/ucenter/mine_diy"
        )
        mActivity.finish()
    }


    /**
     * 过滤判断昵称
     */
    private fun filterNickName() {
        val tempResult = mInputText
        // Finds the first and last characters whose code is above the space code, as String.trim
        // does. For example, "  ab " ends with start 2 and end 3; empty input skips the loop and
        // leaves end at -1.
        var end = tempResult.length - 1
        var start = 0
        var isLetterDigit = false
        while (start <= end) {
            // Checks from the start until a non-blank character is found, then switches to
            // checking from the end.
            val blank = tempResult[if (isLetterDigit) end else start].code <= ' '.code
            if (!isLetterDigit) {
                if (!blank) {
                    isLetterDigit = true
                } else {
                    start++
                }
            } else {
                if (!blank) {
                    break
                } else {
                    end--
                }
            }
        }

        val tempStr = tempResult.substring(start, end + 1)
        // Input that trims to nothing, including empty input, is rejected here.
        if (TextUtils.isEmpty(tempStr)) {
            Toaster.show(getString(R.string.diydes_nodate))
        } else if (StringUtil.containsEmoji(mInputText)) {
            Toaster.show(getString(R.string.diynick_noemoji))
        } else {
            // Without a resGuid no filter request is made, and the name stays unchanged.
            param?.resGuid?.let {
                filterPresenter.requestFilter(mInputText, FilterType.MaterialName, it.toLong())
            }
        }
    }

    /**
     * 显示修改昵称Dialog
     */
    private fun showEditerDialog() {
        if (titleEditDialog == null) {
            titleEditDialog = PublishResultDialog(
                mActivity,
                mDialogBinding.root,
                param?.diyClasses
            )
            titleEditDialog?.apply {
                setOnItemClickRecyclerListener(object : OnItemClickRecyclerListener {
                    override fun onItemClick(msg: String?, postion: Int) {
                        DeviceUtil.hideIMM(
                            mActivity,
                            mActivity.currentFocus
                        )
                        // Only item position 11 is acted on, and its message must pass
                        // compileExChar before it becomes the pending name.
                        if (11 == postion) {
                            if (!StringUtil.compileExChar(msg)) {
                                Toaster.show(getString(R.string.component_nick_canwith))
                            } else {
                                msg?.let {
                                    mInputText = it
                                    filterNickName()
                                }

                            }
                        }
                    }
                })
            }
        }
        titleEditDialog?.let {
            // 避免展示多个
            if (!it.isShowing) {
                it.show()
                // Each time the dialog opens, it is prefilled with the name currently shown.
                it.setmDefaultValue(binding.edtNick.text.toString())
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.edtNick.setOnClickListener(this)
        binding.txtConfirm.setOnClickListener(this)
        binding.llVideoLayout.setOnClickListener(this)
        binding.txtGoChangePage.setOnClickListener(this)
        binding.llEdtNick.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; any later access through binding
        // throws.
        _binding = null
    }

    /**
     * Filter errors are ignored, so the shown name stays as it was.
     */
    override fun responseFailure(error: String) {
    }

    override fun responseNoBlockingText(filterText: String, type: FilterType) {
    }

    override fun responseFilterTextSuccess(filterTextBo: FilterTextBo) {
        // Reached only after the filter passes; the shown name changes before the server update is
        // sent, and a failure only shows its message.
        binding.edtNick.text = mInputText
        param?.let {
            updateInfoPresenter.updateProductInfo(CheckTextUtil.getOpenId(),
                    it.resGuid, null, mInputText
            )
        }
    }


    override fun updateProductInfoSuccess(nullEntity: NullEntity?) {
    }

    override fun updateProductInfoFailure(msg: String) {
        Toaster.show(msg)
    }

    /**
     * Decodes Base64 text into image bytes. Any exception while decoding yields null, and so do
     * bytes that BitmapFactory cannot read as an image.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        // 将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

}
