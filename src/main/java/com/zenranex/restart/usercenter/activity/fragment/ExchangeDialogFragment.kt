/*
 * Shows the result of a redeem-code check as a dialog that hands out one to five gifts, and sends
 * the chosen goods ids back to the host through ExchangeDialogCallBack. onCreate reads the checked
 * code model and the code text from the arguments, and data.giftCount picks one of five layouts.
 * onCreateView inflates that layout and initListener wires it. When everything offered is given
 * out (the first layout, or giftCount equal to giveGift), the ids are submitted at once; otherwise
 * each tap goes through dialogBindingEvent, which keeps exchangeCodeList, and the confirm button
 * submits that list. The host then calls exchangeSuccess or exchangeFailed, and
 * exchangeSuccessLayout swaps in a success view chosen by how many items were picked.
 */
package com.zenranex.restart.usercenter.activity.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.component.activity.BaseApp
import com.component.model.CheckExchangeCodeModel
import com.component.model.ExchangeActivityCodeModel
import com.component.model.UrlMapItem
import com.component.router.ArouterHelper
import com.component.util.pictureLoading.ProxyPictureLoad
import com.core.frame.basis.ActivityStackManager
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.UcenterExchange2DialogBinding
import com.zenranex.restart.usercenter.databinding.UcenterExchange3DialogBinding
import com.zenranex.restart.usercenter.databinding.UcenterExchange4DialogBinding
import com.zenranex.restart.usercenter.databinding.UcenterExchange5DialogBinding
import com.zenranex.restart.usercenter.databinding.UcenterExchangeDialogBinding

/**
 * The state in mDialogType, model, exchangeCode and exchangeCodeList is shared by the view wiring,
 * the tap listener and the later success swap. The arguments check_exchange_code_model and
 * exchange_code must be in place before onCreate. The callback must be set before onCreateView,
 * because initListener may submit the code while the view is still being created.
 */
class ExchangeDialogFragment : DialogFragment() {
    //兑换码获得的道具数量区间
    private var mDialogType = DIALOG_TYPE_1
    /**
     * Code text from the exchange_code argument. Every submit path passes it as the first callback
     * argument and sends nothing while it is null.
     */
    private var exchangeCode: String? = null
    /**
     * Receives every submit request. All calls go through ?., so a null callback silently drops
     * the request and the dialog keeps waiting.
     */
    var exchangeDialogCallBack: ExchangeDialogCallBack? = null
    /**
     * Same effect as assigning the public property directly; the last assignment wins.
     */
    fun addExchangeDialogCallBack(exchangeDialogCallBack: ExchangeDialogCallBack) {
        this.exchangeDialogCallBack = exchangeDialogCallBack
    }

    /**
     * Items the user has chosen, in tap order. onCreateView clears it, dialogBindingEvent adds and
     * removes entries, and exchangeActivityListCode turns it into the submitted id list. Its size
     * later picks the success layout and limits which slots loadSelectedUrl fills.
     */
    private val exchangeCodeList by lazy { mutableListOf<UrlMapItem>() }
    /**
     * Parsed code-check result. data.giftCount picks the layout and data.giveGift is how many
     * items may be chosen. data.urlMap lists the offered items by position: index i feeds slot i+1
     * (ivGift and viewGift).
     */
    private var model: CheckExchangeCodeModel? = null
    /**
     * Each of the five bindings is inflated on first read, with no parent, so it can become the
     * dialog content or be nested by currentBindingInstance.
     */
    private val binding by lazy { UcenterExchangeDialogBinding.inflate(layoutInflater, null, false) }
    /**
     * Two-slot layout, used when giftCount is DIALOG_TYPE_2 or when the success swap sees exactly
     * two chosen items.
     */
    private val binding2 by lazy {
        UcenterExchange2DialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    /**
     * Three-slot layout, used for DIALOG_TYPE_3 or for a success view with three chosen items.
     */
    private val binding3 by lazy {
        UcenterExchange3DialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    /**
     * Four-slot layout, used for DIALOG_TYPE_4 or for a success view with four chosen items.
     */
    private val binding4 by lazy {
        UcenterExchange4DialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    /**
     * Five-slot layout, used for DIALOG_TYPE_5 or for a success view with five chosen items.
     */
    private val binding5 by lazy {
        UcenterExchange5DialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    /**
     * Set in onAttach and used later as the navigation context in startMainActivity. Being
     * lateinit, reading it before onAttach throws.
     */
    private lateinit var mActivity: Context
    /**
     * TAG is also the extra key that startMainActivity sends. The DIALOG_TYPE values are compared
     * directly with data.giftCount, so they must keep the numbers 1 to 5.
     */
    companion object {
        const val TAG = "ExchangeDialogFragment"
        const val DIALOG_TYPE_1 = 0x01
        const val DIALOG_TYPE_2 = 0x02
        const val DIALOG_TYPE_3 = 0x03
        const val DIALOG_TYPE_4 = 0x04
        const val DIALOG_TYPE_5 = 0x05
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without them model stays null, the type stays DIALOG_TYPE_1 and
        // exchangeCode stays null, so no submit path can fire.
        arguments?.run {
            model = getParcelable("check_exchange_code_model")
            // giftCount is read only when data exists. For example, giftCount 3 selects the
            // three-slot layout, while a null giftCount keeps DIALOG_TYPE_1.
            model?.data?.let { mDialogType = it.giftCount ?: DIALOG_TYPE_1 }
            exchangeCode = getString("exchange_code")
        }
    }

    /**
     * onAttach runs before onCreate and onCreateView, so mActivity is set before any wiring or
     * navigation can need it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context
    }

    /**
     * Shows the dialog on whatever activity ActivityStackManager reports as current, so the caller
     * needs no FragmentManager. If there is no such activity, or it is finishing, the call does
     * nothing.
     */
    fun show() {
        val currentActivity = ActivityStackManager.currentActivity()
        if (currentActivity != null && !currentActivity.isFinishing) {
            super.show(currentActivity.supportFragmentManager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading each lazy binding here inflates any of the five layouts that was never used, so
        // all five exist when unbind() is called on them.
        binding.unbind()
        binding2.unbind()
        binding3.unbind()
        binding4.unbind()
        binding5.unbind()
    }

    /**
     * Sets up the dialog window, resets the chosen items, and returns the root of the layout
     * mDialogType names, wiring it through initListener first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //透明背景 去标题
        dialog?.run {
            // Window.requestFeature takes effect only before the window gets its content, so it is
            // called here, before the view below is returned.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            // Taps outside the dialog are ignored; the close icon and the success buttons are the
            // controls here that call dismiss().
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Starts every new view with nothing chosen, so a recreated view does not inherit picks
        // from the last one.
        exchangeCodeList?.clear()
        // Example: giftCount 4 gives DIALOG_TYPE_4, so binding4 is wired and its root becomes the
        // dialog content. giftCount 0, 6 or null falls through to the first layout.
        return when (mDialogType) {
            DIALOG_TYPE_2 -> {
                initListener(binding2)
                binding2.root
            }
            DIALOG_TYPE_3 -> {
                initListener(binding3)
                binding3.root
            }
            DIALOG_TYPE_4 -> {
                initListener(binding4)
                binding4.root
            }
            DIALOG_TYPE_5 -> {
                initListener(binding5)
                binding5.root
            }
            else -> {
                initListener(binding)
                binding.root
            }
        }
    }

    /**
     * Left empty; all wiring has already happened in onCreateView through initListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    /**
     *redeem for free 1-5
     */
    private fun <T> initListener(
        someUcenterExchangeDialogBinding:T
    ) {
        // T is unconstrained, so this when recovers the binding type, and a value of any other
        // type is not wired at all. Each branch sets the close icon, then either shows success and
        // submits every offered item, or sets up tap-to-choose, and finally loads the offered
        // thumbnails.
        when (someUcenterExchangeDialogBinding) {
            is UcenterExchangeDialogBinding -> {
                // The first layout never offers a choice. It goes straight to the success state
                // and submits the first offered item by itself.
                someUcenterExchangeDialogBinding.apply {
                    imgClose.setOnClickListener { dismiss() }
                    // exchangeCodeList was just cleared in onCreateView, so loadSelectedUrl inside
                    // this call loads nothing; ivGift1 gets its picture from the direct load
                    // further down.
                    bindingExchangeSuccessLayout(someUcenterExchangeDialogBinding)
                    // The list is never null, so this block always runs. The submit itself needs
                    // at least one urlMap entry and a non-null exchangeCode.
                    exchangeCodeList?.let { list ->
                        if (model?.data?.urlMap?.run { size } ?: 0 >= 1) {
                            // Example: if urlMap[0].goodsId is 42, the callback gets the code and
                            // the gift string "[42]".
                            exchangeCode?.let {
                                exchangeDialogCallBack?.exchangeActivityCode(
                                    it,
                                    StringBuilder().append("[").append(model?.data?.urlMap?.get(0)?.goodsId)
                                        .append("]").toString()
                                )
                            }
                        }
                    }
                    // With an empty or missing urlMap the thumbnail is skipped, and ivGift1 keeps
                    // whatever the layout defines.
                    model?.data?.urlMap?.size?.run {
                        if (this > 0) {
                            ProxyPictureLoad.getInstance().load(
                                model?.data?.urlMap?.get(0)?.thumbFileNameUrl,
                                ivGift1
                            )
                        }
                    }
                }
            }
            is UcenterExchange2DialogBinding -> {
                // Two-slot layout. The three-, four- and five-slot branches below repeat this
                // structure with more slots and higher urlMap indexes.
                someUcenterExchangeDialogBinding.apply {
                    imgClose.setOnClickListener { dismiss() }
                    // The .run { this } calls return their values unchanged, so this compares
                    // giftCount with giveGift. When both are 2, everything offered is given, the
                    // choosing step is skipped and all urlMap ids are submitted at once. Otherwise
                    // the user picks giveGift of the offered items.
                    if (model?.data?.giftCount.run { this } == model?.data?.giveGift.run { this }) {
                        binding2ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
                        collectAllItemsExchangeActivityCode()
                    } else {
                        // The confirm button submits whatever exchangeCodeList holds at the moment
                        // of the click, through exchangeActivityListCode.
                        tvExchangeTv.apply {
                            isClickable = false
                            setOnClickListener {
                                exchangeActivityListCode()
                            }
                        }
                        // Selection mode shows the choosing views and hides the success group that
                        // binding2ExchangeSuccessLayout would reveal.
                        groupSelectedGifts.visibility = View.VISIBLE
                        groupSuccess.visibility = View.GONE
                        // The white panel height comes from a dimension resource; with no context
                        // it falls back to 1 pixel.
                        viewWhiteBg.apply {
                            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height =
                                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_317)?.toInt() ?: 1
                            this.layoutParams = layoutParams
                        }
                        tvDialogTitle.text =
                            getString(R.string.exchange_dialog_title_gift_choice)
                        // The format string takes giveGift as the number of items to choose.
                        tvDialogFollowingGiftChoice.text =
                            String.format(
                                getString(R.string.exchange_dialog_please_choose_from_the_following_gifts),
                                model?.data?.giveGift
                            )
                        // The counter starts at 0 of giveGift and is rewritten after each tap that
                        // keeps the count within giveGift.
                        tvDialogSelectedGifts.text =
                            String.format(
                                getString(R.string.exchange_dialog_selected_gifts),
                                0,
                                model?.data?.giveGift
                            )
                        // set is a scratch set of slot frames. During a tap, the listener removes
                        // every frame whose item is chosen, restyles the frames that remain, then
                        // adds all slots back.
                        val set = mutableSetOf<View>(viewGift1, viewGift2)
                        // Every slot starts with the transparent frame, meaning nothing is chosen
                        // yet.
                        set.forEach {
                            it.background =
                                ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.transparent_bg_round6
                                )
                        }
                        // One listener is shared by all gift images and tells them apart by
                        // identity in the when below.
                        val listener = View.OnClickListener { v ->
                            if ((model?.data?.urlMap?.run { size } ?: 0) < set.size) return@OnClickListener
                            // The guard just above drops the tap when urlMap has fewer entries
                            // than set holds. With two slots and only one offered item, no tap is
                            // ever handled. Otherwise the tapped image's position picks both the
                            // urlMap entry and the frame handed to dialogBindingEvent.
                            when (v) {
                                ivGift1 -> {
                                    dialogBindingEvent(
                                        viewGift1,
                                        model?.data?.urlMap?.get(0),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift2 -> {
                                    dialogBindingEvent(
                                        viewGift2,
                                        model?.data?.urlMap?.get(1),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                            }

                            // The confirm button gets the chosen shape and becomes clickable only
                            // when the count equals giveGift exactly. With giveGift 2, one pick
                            // leaves it unchosen and not clickable, and a second pick enables it.
                            if (exchangeCodeList.size == model?.data?.giveGift ?: 0) {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_choose_login_shape
                                )
                                tvExchangeTv.isClickable = true
                            } else {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_unchoose_login_shape
                                )
                                tvExchangeTv.isClickable = false

                            }
                            Logger.d("${exchangeCodeList.size} ==== ${model?.data?.giveGift}")
                            // giveGift is asserted with !!, so a null giveGift throws once a tap
                            // reaches this point. The counter text is refreshed only while the
                            // count does not exceed giveGift.
                            if (exchangeCodeList.size <= model?.data?.giveGift!!) {
                                tvDialogSelectedGifts.text =
                                    String.format(
                                        getString(R.string.exchange_dialog_selected_gifts),
                                        exchangeCodeList.size,
                                        model?.data?.giveGift
                                    )
                            }
                            // Restyles the slots that are not chosen. When the quota is full they
                            // get the dimmed frame, because dialogBindingEvent now refuses new
                            // picks; below the quota they return to transparent. Chosen slots keep
                            // the blue frame set by dialogBindingEvent.
                            if (exchangeCodeList.size <= model?.data?.giveGift ?: 0) {
                                if (exchangeCodeList.size == model?.data?.giveGift!!) {

                                    // Items are matched to slots by equality with urlMap positions
                                    // 0 and 1. A match removes that slot's frame from set so it is
                                    // left alone below.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                        }
                                    }
                                    // Only the frames still in set, the unchosen ones, receive the
                                    // dimmed shape.
                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                        }
                                    }
                                    // All slots go back into set, so the next tap starts from the
                                    // full set and passes the size guard again.
                                    arrayOf(viewGift1, viewGift2).addViews(set)
                                } else if (exchangeCodeList.size < (model?.data?.giveGift ?: 0)) {
                                    // Same slot matching as above, used while fewer than giveGift
                                    // items are chosen.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                        }
                                    }

                                    // Unchosen slots lose any dimmed look left from a full quota,
                                    // showing they can be picked again.
                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                        }
                                    }
                                    // Refills set with every slot, as in the full-quota case.
                                    arrayOf(viewGift1, viewGift2).addViews(set)
                                }
                            }
                        }
                        // The listener goes on the images; the frames next to them are only
                        // restyled.
                        arrayOf(ivGift1, ivGift2).addViewsListener(listener)
                    }
                    (model?.data?.urlMap?.run { size } ?: 1).apply {
                        // Thumbnails load for as many slots as urlMap has entries, up to two here;
                        // higher indexes match no branch. A null urlMap counts as 1, so loadUrl(0)
                        // passes a null URL to the loader.
                        if (this > 0) {
                            for (index in 0 until this) {
                                when (index) {
                                    0 -> loadUrl(index, ivGift1)
                                    1 -> loadUrl(index, ivGift2)
                                }
                            }
                        }
                    }
                }
            }
            is UcenterExchange3DialogBinding -> {
                // Three-slot layout. The flow matches the two-slot branch, with a third slot
                // mapped to urlMap index 2.
                someUcenterExchangeDialogBinding.apply {
                    imgClose.setOnClickListener { dismiss() }
                    // With giftCount 3, a giveGift of 3 skips the choice and submits all entries;
                    // a giveGift of 1 or 2 opens selection mode.
                    if (model?.data?.giftCount.run { this } == model?.data?.giveGift.run { this }) {
                        binding3ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
                        collectAllItemsExchangeActivityCode()
                    } else {
                        tvExchangeTv.apply {
                            isClickable = false
                            setOnClickListener {
                                exchangeActivityListCode()
                            }
                        }
                        groupSelectedGifts.visibility = View.VISIBLE
                        groupSuccess.visibility = View.GONE
                        // Uses the same panel height dimension as the two-slot selection view.
                        viewWhiteBg.apply {
                            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height =
                                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_317)?.toInt() ?: 1
                            this.layoutParams = layoutParams
                        }
                        tvDialogTitle.text =
                            getString(R.string.exchange_dialog_title_gift_choice)
                        tvDialogFollowingGiftChoice.text =
                            String.format(
                                getString(R.string.exchange_dialog_please_choose_from_the_following_gifts),
                                model?.data?.giveGift
                            )
                        // Counter starts at 0 of giveGift, as in the two-slot branch.
                        tvDialogSelectedGifts.text =
                            String.format(
                                getString(R.string.exchange_dialog_selected_gifts),
                                0,
                                model?.data?.giveGift
                            )
                        // Three frames start in the scratch set, so the size guard needs at least
                        // three urlMap entries before any tap is handled.
                        val set = mutableSetOf<View>(viewGift1, viewGift2, viewGift3)
                        set.forEach {
                            it.background =
                                ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.transparent_bg_round6
                                )
                        }
                        val listener = View.OnClickListener { v ->
                            if ((model?.data?.urlMap?.run { size } ?: 0) < set.size) return@OnClickListener
                            // Image identity maps slot 1, 2 or 3 to urlMap index 0, 1 or 2 and to
                            // the matching frame.
                            when (v) {
                                ivGift1 -> {
                                    dialogBindingEvent(
                                        viewGift1,
                                        model?.data?.urlMap?.get(0),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift2 -> {
                                    dialogBindingEvent(
                                        viewGift2,
                                        model?.data?.urlMap?.get(1),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift3 -> {
                                    dialogBindingEvent(
                                        viewGift3,
                                        model?.data?.urlMap?.get(2),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                            }

                            // Enables confirm only when the count equals giveGift exactly, for
                            // example two picks when giveGift is 2.
                            if (exchangeCodeList.size == model?.data?.giveGift ?: 0) {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_choose_login_shape
                                )
                                tvExchangeTv.isClickable = true
                            } else {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_unchoose_login_shape
                                )
                                tvExchangeTv.isClickable = false

                            }
                            Logger.d("${exchangeCodeList.size} ==== ${model?.data?.giveGift}")
                            // Same !! precondition on giveGift as the two-slot branch.
                            if (exchangeCodeList.size <= model?.data?.giveGift!!) {
                                tvDialogSelectedGifts.text =
                                    String.format(
                                        getString(R.string.exchange_dialog_selected_gifts),
                                        exchangeCodeList.size,
                                        model?.data?.giveGift
                                    )
                            }
                            // When the count exceeds giveGift, neither inner branch runs and set
                            // is not refilled.
                            if (exchangeCodeList.size <= model?.data?.giveGift ?: 0) {
                                if (exchangeCodeList.size == model?.data?.giveGift!!) {
                                    // Removes the frames of chosen items so only unchosen frames
                                    // get the dimmed shape.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                            model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                        }
                                    }
                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift3 -> viewGift3.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                        }
                                    }
                                    // Restores all three frames to set for the next tap.
                                    arrayOf(viewGift1, viewGift2, viewGift3).addViews(set)
                                } else if (exchangeCodeList.size < (model?.data?.giveGift ?: 0)) {
                                    // Below the quota, the unchosen frames found here go back to
                                    // transparent.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                            model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                        }
                                    }

                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift3 -> viewGift3.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                        }
                                    }
                                    // Restores all three frames to set.
                                    arrayOf(viewGift1, viewGift2, viewGift3).addViews(set)
                                }
                            }
                        }
                        // Wires the shared listener to the three images.
                        arrayOf(ivGift1, ivGift2, ivGift3).addViewsListener(listener)
                    }
                    (model?.data?.urlMap?.run { size } ?: 1).apply {
                        // Loads up to three offered thumbnails by urlMap position.
                        if (this > 0) {
                            for (index in 0 until this) {
                                when (index) {
                                    0 -> loadUrl(index, ivGift1)
                                    1 -> loadUrl(index, ivGift2)
                                    2 -> loadUrl(index, ivGift3)
                                }
                            }
                        }
                    }
                }
            }
            is UcenterExchange4DialogBinding -> {
                // Four-slot layout, following the same flow as the two- and three-slot branches.
                someUcenterExchangeDialogBinding.apply {
                    imgClose.setOnClickListener { dismiss() }
                    // Example: giftCount 4 with giveGift 2 opens selection mode, where the confirm
                    // button is enabled after exactly two picks.
                    if (model?.data?.giftCount.run { this } == model?.data?.giveGift.run { this }) {
                        binding4ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
                        collectAllItemsExchangeActivityCode()
                    } else {
                        tvExchangeTv.apply {
                            isClickable = false
                            setOnClickListener {
                                exchangeActivityListCode()
                            }
                        }
                        groupSelectedGifts.visibility = View.VISIBLE
                        groupSuccess.visibility = View.GONE
                        // The four- and five-slot selection views share a taller panel dimension
                        // than the two- and three-slot ones.
                        viewWhiteBg.apply {
                            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height =
                                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_406)?.toInt() ?: 1
                            this.layoutParams = layoutParams
                        }
                        tvDialogTitle.text =
                            getString(R.string.exchange_dialog_title_gift_choice)
                        tvDialogFollowingGiftChoice.text =
                            String.format(
                                getString(R.string.exchange_dialog_please_choose_from_the_following_gifts),
                                model?.data?.giveGift
                            )
                        tvDialogSelectedGifts.text =
                            String.format(
                                getString(R.string.exchange_dialog_selected_gifts),
                                0,
                                model?.data?.giveGift
                            )
                        // Four frames start in set, so four urlMap entries are needed before taps
                        // are handled.
                        val set = mutableSetOf<View>(viewGift1, viewGift2, viewGift3, viewGift4)
                        set.forEach {
                            it.background =
                                ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.transparent_bg_round6
                                )
                        }
                        // Maps images 1 to 4 onto urlMap indexes 0 to 3.
                        val listener = View.OnClickListener { v ->
                            if ((model?.data?.urlMap?.run { size } ?: 0) < set.size) return@OnClickListener
                            when (v) {
                                ivGift1 -> {
                                    dialogBindingEvent(
                                        viewGift1,
                                        model?.data?.urlMap?.get(0),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift2 -> {
                                    dialogBindingEvent(
                                        viewGift2,
                                        model?.data?.urlMap?.get(1),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift3 -> {
                                    dialogBindingEvent(
                                        viewGift3,
                                        model?.data?.urlMap?.get(2),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift4 -> {
                                    dialogBindingEvent(
                                        viewGift4,
                                        model?.data?.urlMap?.get(3),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                            }

                            // Confirm becomes clickable only at exactly giveGift picks.
                            if (exchangeCodeList.size == model?.data?.giveGift ?: 0) {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_choose_login_shape
                                )
                                tvExchangeTv.isClickable = true
                            } else {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_unchoose_login_shape
                                )
                                tvExchangeTv.isClickable = false

                            }
                            Logger.e("${exchangeCodeList.size} ==== ${model?.data?.giveGift}")
                            // Counter text refreshes while the count stays within giveGift, and
                            // throws if giveGift is null.
                            if (exchangeCodeList.size <= model?.data?.giveGift!!) {
                                tvDialogSelectedGifts.text =
                                    String.format(
                                        getString(R.string.exchange_dialog_selected_gifts),
                                        exchangeCodeList.size,
                                        model?.data?.giveGift
                                    )
                            }
                            // Restyles unchosen slots according to whether the quota is full.
                            if (exchangeCodeList.size <= model?.data?.giveGift ?: 0) {
                                if (exchangeCodeList.size == model?.data?.giveGift!!) {
                                    // Equality with urlMap entries 0 to 3 identifies which frames
                                    // are chosen.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                            model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                            model?.data?.urlMap?.get(3) -> set?.remove(viewGift4)
                                        }
                                    }
                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift3 -> viewGift3.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                            viewGift4 -> viewGift4.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.ucenter_30ffffff_shape
                                                )
                                        }
                                    }
                                    // Puts all four frames back into set.
                                    arrayOf(viewGift1, viewGift2, viewGift3, viewGift4).addViews(
                                        set
                                    )
                                } else if (exchangeCodeList.size < (model?.data?.giveGift ?: 0)) {
                                    // Same matching used below the quota.
                                    for (model1 in exchangeCodeList) {
                                        when (model1) {
                                            model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                            model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                            model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                            model?.data?.urlMap?.get(3) -> set?.remove(viewGift4)
                                        }
                                    }

                                    for (view in set) {
                                        when (view) {
                                            viewGift1 -> viewGift1.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift2 -> viewGift2.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift3 -> viewGift3.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                            viewGift4 -> viewGift4.background =
                                                ContextCompat.getDrawable(
                                                    BaseApp.mContext,
                                                    R.drawable.transparent_bg_round6
                                                )
                                        }
                                    }
                                    // Refills set with the four frames.
                                    arrayOf(viewGift1, viewGift2, viewGift3, viewGift4).addViews(
                                        set
                                    )
                                }
                            }
                        }
                        // One listener instance serves all four images.
                        arrayOf(ivGift1, ivGift2, ivGift3, ivGift4).addViewsListener(listener)
                    }
                    (model?.data?.urlMap?.run { size } ?: 1).apply {
                        // Loads up to four offered thumbnails; a null urlMap gives a single
                        // null-URL load into ivGift1.
                        if (this > 0) {
                            for (index in 0 until this) {
                                when (index) {
                                    0 -> loadUrl(index, ivGift1)
                                    1 -> loadUrl(index, ivGift2)
                                    2 -> loadUrl(index, ivGift3)
                                    3 -> loadUrl(index, ivGift4)
                                }
                            }
                        }
                    }
                }
            }
            is UcenterExchange5DialogBinding -> {
                // Five-slot layout; same flow as the smaller branches.
                someUcenterExchangeDialogBinding.apply {
                    imgClose.setOnClickListener { dismiss() }
                    // giftCount 5 with giveGift 5 submits every offered item without any picking.
                    if (model?.data?.giftCount.run { this } == model?.data?.giveGift.run { this }) {
                        binding5ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
                        collectAllItemsExchangeActivityCode()
                    } else {
                        tvExchangeTv.apply {
                            isClickable = false
                            setOnClickListener {
                                exchangeActivityListCode()
                            }
                        }
                        groupSelectedGifts.visibility = View.VISIBLE
                        groupSuccess.visibility = View.GONE
                        // Uses the taller panel dimension, as the four-slot view does.
                        viewWhiteBg.apply {
                            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height =
                                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_406)?.toInt() ?: 1
                            this.layoutParams = layoutParams
                        }
                        tvDialogTitle.text =
                            getString(R.string.exchange_dialog_title_gift_choice)
                        tvDialogFollowingGiftChoice.text =
                            String.format(
                                getString(R.string.exchange_dialog_please_choose_from_the_following_gifts),
                                model?.data?.giveGift
                            )
                        tvDialogSelectedGifts.text =
                            String.format(
                                getString(R.string.exchange_dialog_selected_gifts),
                                0,
                                model?.data?.giveGift
                            )
                        // All five frames start in set, so five urlMap entries are needed for taps
                        // to count.
                        val set =
                            mutableSetOf<View>(viewGift1, viewGift2, viewGift3, viewGift4, viewGift5)
                        set.forEach {
                            it.background =
                                ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.transparent_bg_round6
                                )
                        }
                        val listener = View.OnClickListener { v ->
                            Logger.e("${exchangeCodeList.size} ==== ${model?.data?.giveGift}==== ${set.size}")
                            // With set refilled to five after every tap, fewer than five urlMap
                            // entries makes every tap return here.
                            if ((model?.data?.urlMap?.run { size } ?: 0) < set.size) return@OnClickListener
                            // Maps images 1 to 5 onto urlMap indexes 0 to 4.
                            when (v) {
                                ivGift1 -> {
                                    dialogBindingEvent(
                                        viewGift1,
                                        model?.data?.urlMap?.get(0),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift2 -> {
                                    dialogBindingEvent(
                                        viewGift2,
                                        model?.data?.urlMap?.get(1),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift3 -> {
                                    dialogBindingEvent(
                                        viewGift3,
                                        model?.data?.urlMap?.get(2),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift4 -> {
                                    dialogBindingEvent(
                                        viewGift4,
                                        model?.data?.urlMap?.get(3),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                                ivGift5 -> {
                                    dialogBindingEvent(
                                        viewGift5,
                                        model?.data?.urlMap?.get(4),
                                        set,
                                        model?.data?.giveGift
                                    )
                                }
                            }

                            // Confirm is clickable only at exactly giveGift picks.
                            if (exchangeCodeList.size == model?.data?.giveGift ?: 0) {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_choose_login_shape
                                )
                                tvExchangeTv.isClickable = true
                            } else {
                                tvExchangeTv.background = ContextCompat.getDrawable(
                                    BaseApp.mContext,
                                    R.drawable.login_unchoose_login_shape
                                )
                                tvExchangeTv.isClickable = false

                            }
                            Logger.d("${exchangeCodeList.size} ==== ${model?.data?.giveGift}")
                            // Same !! precondition on giveGift.
                            if (exchangeCodeList.size <= model?.data?.giveGift!!) {
                                tvDialogSelectedGifts.text =
                                    String.format(
                                        getString(R.string.exchange_dialog_selected_gifts),
                                        exchangeCodeList.size,
                                        model?.data?.giveGift
                                    )
                            }
                            // There is no outer <= check in this branch, but the == and < tests
                            // cover the same cases, so a count above giveGift restyles nothing and
                            // leaves set unrefilled.
                            if (exchangeCodeList.size == model?.data?.giveGift!!) {
                                // Drops chosen frames from set before the remaining ones are
                                // dimmed.
                                for (model1 in exchangeCodeList) {
                                    when (model1) {
                                        model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                        model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                        model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                        model?.data?.urlMap?.get(3) -> set?.remove(viewGift4)
                                        model?.data?.urlMap?.get(4) -> set?.remove(viewGift5)
                                    }
                                }
                                for (view in set) {
                                    when (view) {
                                        viewGift1 -> viewGift1.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.ucenter_30ffffff_shape
                                            )
                                        viewGift2 -> viewGift2.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.ucenter_30ffffff_shape
                                            )
                                        viewGift3 -> viewGift3.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.ucenter_30ffffff_shape
                                            )
                                        viewGift4 -> viewGift4.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.ucenter_30ffffff_shape
                                            )
                                        viewGift5 -> viewGift5.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.ucenter_30ffffff_shape
                                            )
                                    }
                                }
                                // Refills set with all five frames.
                                arrayOf(
                                    viewGift1,
                                    viewGift2,
                                    viewGift3,
                                    viewGift4,
                                    viewGift5
                                ).addViews(set)
                            } else if (exchangeCodeList.size < (model?.data?.giveGift ?: 0)) {
                                // Below the quota, the same matching finds the unchosen frames to
                                // clear.
                                for (model1 in exchangeCodeList) {
                                    when (model1) {
                                        model?.data?.urlMap?.get(0) -> set?.remove(viewGift1)
                                        model?.data?.urlMap?.get(1) -> set?.remove(viewGift2)
                                        model?.data?.urlMap?.get(2) -> set?.remove(viewGift3)
                                        model?.data?.urlMap?.get(3) -> set?.remove(viewGift4)
                                        model?.data?.urlMap?.get(4) -> set?.remove(viewGift5)
                                    }
                                }

                                for (view in set) {
                                    when (view) {
                                        viewGift1 -> viewGift1.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.transparent_bg_round6
                                            )
                                        viewGift2 -> viewGift2.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.transparent_bg_round6
                                            )
                                        viewGift3 -> viewGift3.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.transparent_bg_round6
                                            )
                                        viewGift4 -> viewGift4.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.transparent_bg_round6
                                            )
                                        viewGift5 -> viewGift5.background =
                                            ContextCompat.getDrawable(
                                                BaseApp.mContext,
                                                R.drawable.transparent_bg_round6
                                            )
                                    }
                                }
                                // Refills set with all five frames.
                                arrayOf(
                                    viewGift1,
                                    viewGift2,
                                    viewGift3,
                                    viewGift4,
                                    viewGift5
                                ).addViews(set)
                            }
                        }
                        // Attaches the shared listener to the five images.
                        arrayOf(ivGift1, ivGift2, ivGift3, ivGift4, ivGift5).addViewsListener(
                            listener
                        )

                    }
                    (model?.data?.urlMap?.run { size } ?: 1).apply {
                        // Loads up to five offered thumbnails by position.
                        if (this > 0) {
                            for (index in 0 until this) {
                                when (index) {
                                    0 -> loadUrl(index, ivGift1)
                                    1 -> loadUrl(index, ivGift2)
                                    2 -> loadUrl(index, ivGift3)
                                    3 -> loadUrl(index, ivGift4)
                                    4 -> loadUrl(index, ivGift5)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Array<out View> lets arrays of ImageView be passed; every element gets the same listener
     * instance.
     */
    private fun Array<out View>.addViewsListener(listener: View.OnClickListener) {
        for (view in this) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * Adding to a set ignores frames already present, so this restores the full slot set without
     * duplicates; a null set is skipped.
     */
    private fun Array<View>.addViews(set: MutableSet<View>?) {
        for (view in this) {
            set?.add(view)
        }
    }

    /**
     * Joins the goodsId values of the chosen items, in tap order, with commas and wraps them in
     * brackets. Chosen ids 7 then 9 give "[7,9]", and an empty list gives "[]".
     */
    private fun exchangeActivityListCode() {
        // [982515,982516]
        val activityCode = StringBuilder()
        // The comma goes only between entries, so the last id has none after it.
        exchangeCodeList.size.apply {
            if (this > 0) {
                for (index in 0 until this) {
                    activityCode.append(exchangeCodeList[index].goodsId)
                    if (index + 1 < exchangeCodeList.size) {
                        activityCode.append(",")
                    }
                }
            }
        }
        // Sends only when both the callback and exchangeCode exist. The dialog is not dismissed
        // here and waits for exchangeSuccess or exchangeFailed.
        exchangeDialogCallBack?.let {
            exchangeCode?.let { it1 ->
                it.exchangeActivityCode(
                    it1,
                    "[$activityCode]"
                )
            }
        }
    }

    /**
     * Builds the same bracketed list as exchangeActivityListCode, but from every urlMap entry in
     * order. This is used when all offered items are given without picking; with no entries
     * nothing is sent.
     */
    private fun collectAllItemsExchangeActivityCode() {
        val activityCode = StringBuilder()
        (model?.data?.urlMap?.run { size } ?: 0).apply {
            // The inner size check repeats this one, so the join runs once over all entries.
            if (this >= 1) {
                (model?.data?.urlMap?.run { size } ?: 0).apply {
                    if (this > 0) {
                        // Example: urlMap goodsIds 3, 8 and 5 give "3,8,5", sent as "[3,8,5]".
                        for (index in 0 until this) {
                            activityCode.append(model?.data?.urlMap?.get(index)?.goodsId)
                            if (index + 1 < this) {
                                activityCode.append(",")
                            }
                        }
                    }
                }
                // Same callback and exchangeCode requirement as the manual submit.
                exchangeDialogCallBack?.let {
                    exchangeCode?.let { it1 ->
                        it.exchangeActivityCode(
                            it1,
                            "[$activityCode]"
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the thumbnail of the offered item at index; the parameter name ivGift1 is used for
     * every slot. A null model, data or urlMap gives a null URL.
     */
    private fun loadUrl(index: Int, ivGift1: ImageView) {
        ProxyPictureLoad.getInstance().load(
            model?.data?.urlMap?.get(index)?.thumbFileNameUrl,
            ivGift1
        )
    }

    /**
     * Loads the index-th chosen item rather than the offered one, so the success view shows picks
     * in tap order regardless of which slot they came from.
     */
    private fun loadSelectedUrl(index: Int, ivGift: ImageView) {
        // An index beyond the chosen count returns without loading. With two chosen items, index 2
        // is skipped and that image stays as it was.
        if (exchangeCodeList.size < index + 1) {
            return
        }
        ProxyPictureLoad.getInstance().load(
            exchangeCodeList[index].thumbFileNameUrl,
            ivGift
        )
    }

    /**
     * Handles one tap on an offered item, using its selected field as state. SELECTED's ordinal
     * means the next tap adds it; UNSELECTED's ordinal means it is currently chosen. Each branch
     * flips the value and updates exchangeCodeList, set and the frame background together.
     */
    private fun dialogBindingEvent(
        viewGift: View?,
        urlMapItem: UrlMapItem?,
        set: MutableSet<View>?,
        giveGift: Int?
    ) {
        // Ordinals follow the declaration order of ExchangeView (0, 1, 2), so reordering the enum
        // changes what stored values mean. With giveGift 2: tapping A (0) adds it and stores 1,
        // tapping B does the same, a third item with 0 hits the quota return, and tapping A again
        // (1) removes it and stores 0.
        when (urlMapItem?.selected) {
            ExchangeView.SELECTED.ordinal -> {
                // Quota check: a full list leaves the item, its frame and its state untouched.
                if (exchangeCodeList.size >= (giveGift ?: 0)) return
                viewGift?.background =
                    ContextCompat.getDrawable(BaseApp.mContext, R.drawable.rectangle_blue_6)
                // urlMapItem cannot be null here, because its selected value matched.
                exchangeCodeList.add(urlMapItem!!)
                viewGift?.let { set?.add(it) }
                urlMapItem.selected = ExchangeView.UNSELECTED.ordinal
            }
            ExchangeView.UNSELECTED.ordinal -> {
                // Un-choosing clears the frame and stores SELECTED's ordinal, so the next tap adds
                // it again.
                viewGift?.background =
                    ContextCompat.getDrawable(BaseApp.mContext, R.drawable.transparent_bg_round6)
                exchangeCodeList?.remove(urlMapItem)
                set?.remove(viewGift)
                urlMapItem!!.selected = ExchangeView.SELECTED.ordinal
            }
            ExchangeView.NONSELECTABLE.ordinal -> {
                // A NONSELECTABLE item gets the dimmed frame and is dropped from the list. It is
                // then set to SELECTED's ordinal, so a later tap can add it if the quota allows.
                viewGift?.background =
                    ContextCompat.getDrawable(
                        BaseApp.mContext,
                        R.drawable.ucenter_30ffffff_shape
                    )
                exchangeCodeList?.remove(urlMapItem)
                set?.remove(viewGift)
                urlMapItem!!.selected = ExchangeView.SELECTED.ordinal
            }
            else -> {
                // Any other value, including null, adds the item with no quota check and no frame
                // change, then stores SELECTED's ordinal. A null urlMapItem or viewGift throws at
                // the !!.
                exchangeCodeList?.add(urlMapItem!!)
                set?.add(viewGift!!)
                urlMapItem!!.selected = ExchangeView.SELECTED.ordinal
            }
        }
    }

    /**
     * red code failed
     */
    fun exchangeFailed(e: HttpException) {
        // Only shows the error text. The selection and the view stay as they were, so the confirm
        // button can be pressed again.
        Toaster.show(e.getMsg())
    }

    /**
     * red code success
     */
    fun exchangeSuccess(data: ExchangeActivityCodeModel) {
        // The response data is not read; the success view is rebuilt from the local selection.
        exchangeSuccessLayout()
    }

    /**
     * red code success layout
     */

    private fun exchangeSuccessLayout() {
        // Chooses the success layout by the number of chosen items, not by mDialogType, so picking
        // 2 of 4 shows the two-slot success view. An empty list (first layout or automatic submit)
        // hits else and changes nothing, since those paths already showed success in initListener.
        when (exchangeCodeList.size) {
            1 -> currentBindingInstance(binding)
            2 -> currentBindingInstance(binding2)
            3 -> currentBindingInstance(binding3)
            4 -> currentBindingInstance(binding4)
            5 -> currentBindingInstance(binding5)
            else -> {
            }
        }
    }

    /**
     * Swaps the dialog's content by clearing the current root and nesting the chosen binding's
     * root inside it, after putting that binding into its success state. The fragment's view must
     * exist and be a ConstraintLayout, or the cast throws.
     */
    private fun <T> currentBindingInstance(someUcenterExchangeDialogBinding: T) {
        val parentLayout: ConstraintLayout =
            view as ConstraintLayout
        // Removes the selection layout's children so only the success layout remains visible.
        parentLayout.removeAllViews()
        if (someUcenterExchangeDialogBinding is UcenterExchangeDialogBinding) {
            bindingExchangeSuccessLayout(someUcenterExchangeDialogBinding)
            parentLayout.addView(someUcenterExchangeDialogBinding.root)
        } else if (someUcenterExchangeDialogBinding is UcenterExchange2DialogBinding) {
            binding2ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
            parentLayout.addView(someUcenterExchangeDialogBinding.root)
        } else if (someUcenterExchangeDialogBinding is UcenterExchange3DialogBinding) {
            binding3ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
            parentLayout.addView(someUcenterExchangeDialogBinding.root)
        } else if (someUcenterExchangeDialogBinding is UcenterExchange4DialogBinding) {
            binding4ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
            parentLayout.addView(someUcenterExchangeDialogBinding.root)
        } else if (someUcenterExchangeDialogBinding is UcenterExchange5DialogBinding) {
            binding5ExchangeSuccessLayout(someUcenterExchangeDialogBinding)
            parentLayout.addView(someUcenterExchangeDialogBinding.root)
        }
        // Asks for a redraw after the child swap.
        parentLayout.invalidate()
    }

    /**
     * Puts the five-slot layout into its success state: chosen thumbnails in tap order, success
     * group shown, success title, taller panel, images no longer tappable and frames reset. Two
     * buttons close the dialog, one of them also opening the main screen.
     */
    private fun binding5ExchangeSuccessLayout(binding: UcenterExchange5DialogBinding) {
        (model?.data?.urlMap?.run { size } ?: 1).apply {
            // Slots beyond the chosen count keep their previous image, because loadSelectedUrl
            // returns early for them.
            if (this > 0) {
                for (index in 0 until this) {
                    when (index) {
                        0 -> loadSelectedUrl(index, binding.ivGift1)
                        1 -> loadSelectedUrl(index, binding.ivGift2)
                        2 -> loadSelectedUrl(index, binding.ivGift3)
                        3 -> loadSelectedUrl(index, binding.ivGift4)
                        4 -> loadSelectedUrl(index, binding.ivGift5)
                    }
                }
            }
        }
        // Visibility is flipped as a pair, so only the success group shows.
        binding.groupSelectedGifts.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvDialogTitle.text = getString(R.string.exchange_dialog_title_success)
        // Panel height comes from a dimension resource, or 1 pixel when there is no context.
        binding.viewWhiteBg.apply {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_356)?.toInt()
                    ?: 1
            this.layoutParams = layoutParams
        }
        val views =
            arrayOf(
                binding.ivGift1,
                binding.ivGift2,
                binding.ivGift3,
                binding.ivGift4,
                binding.ivGift5
            )
        // Images stop reacting to taps, and the frames below lose any blue or dimmed selection
        // look.
        views.setViewsClickable(false)
        arrayOf(
            binding.viewGift1,
            binding.viewGift2,
            binding.viewGift3,
            binding.viewGift4,
            binding.viewGift5
        ).setViewsBackgroundDrawable(R.drawable.transparent_bg_round6)
        // OK only closes the dialog.
        binding.tvExchangeOk.setOnClickListener {
            dismiss()
        }
        // Dismisses before navigating. startMainActivity uses mActivity, kept from onAttach, so it
        // still has a context.
        binding.tvExchangeGochange.setOnClickListener {
            dismiss()
            startMainActivity()
        }
    }

    /**
     * Four-slot success state, using the same panel height as five slots.
     */
    private fun binding4ExchangeSuccessLayout(binding: UcenterExchange4DialogBinding) {
        (model?.data?.urlMap?.run { size } ?: 1).apply {
            // Loads up to four chosen thumbnails; extra urlMap positions match no branch.
            if (this > 0) {
                for (index in 0 until this) {
                    when (index) {
                        0 -> loadSelectedUrl(index, binding.ivGift1)
                        1 -> loadSelectedUrl(index, binding.ivGift2)
                        2 -> loadSelectedUrl(index, binding.ivGift3)
                        3 -> loadSelectedUrl(index, binding.ivGift4)
                    }
                }
            }
        }
        // Shows the success group in place of the choosing views.
        binding.groupSelectedGifts.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvDialogTitle.text = getString(R.string.exchange_dialog_title_success)
        binding.viewWhiteBg.apply {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_356)?.toInt()
                    ?: 1
            this.layoutParams = layoutParams
        }
        val views = arrayOf(binding.ivGift1, binding.ivGift2, binding.ivGift3, binding.ivGift4)
        // Disables taps on the images and resets the four frames to transparent.
        views.setViewsClickable(false)
        arrayOf(
            binding.viewGift1,
            binding.viewGift2,
            binding.viewGift3,
            binding.viewGift4
        ).setViewsBackgroundDrawable(R.drawable.transparent_bg_round6)
        binding.tvExchangeOk.setOnClickListener {
            dismiss()
        }
        // Closes the dialog and then routes to the main screen.
        binding.tvExchangeGochange.setOnClickListener {
            dismiss()
            startMainActivity()
        }
    }

    /**
     * Three-slot success state. It uses the shorter panel height shared with the one- and two-slot
     * success views.
     */
    private fun binding3ExchangeSuccessLayout(binding: UcenterExchange3DialogBinding) {
        (model?.data?.urlMap?.run { size } ?: 1).apply {
            // Loads up to three chosen thumbnails in tap order.
            if (this > 0) {
                for (index in 0 until this) {
                    when (index) {
                        0 -> loadSelectedUrl(index, binding.ivGift1)
                        1 -> loadSelectedUrl(index, binding.ivGift2)
                        2 -> loadSelectedUrl(index, binding.ivGift3)
                    }
                }
            }
        }
        // Hides the choosing views and shows the success group.
        binding.groupSelectedGifts.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvDialogTitle.text = getString(R.string.exchange_dialog_title_success)
        binding.viewWhiteBg.apply {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_267)?.toInt()
                    ?: 1
            this.layoutParams = layoutParams
        }
        val views = arrayOf(binding.ivGift1, binding.ivGift2, binding.ivGift3)
        // Images become non-tappable and the frames drop any selection styling.
        views.setViewsClickable(false)
        arrayOf(
            binding.viewGift1,
            binding.viewGift2,
            binding.viewGift3
        ).setViewsBackgroundDrawable(R.drawable.transparent_bg_round6)
        binding.tvExchangeOk.setOnClickListener {
            dismiss()
        }
        // Closes the dialog, then routes to the main screen.
        binding.tvExchangeGochange.setOnClickListener {
            dismiss()
            startMainActivity()
        }
    }

    /**
     * Two-slot success state. It runs from initListener when all items are given, or from
     * currentBindingInstance after two items were chosen.
     */
    private fun binding2ExchangeSuccessLayout(binding: UcenterExchange2DialogBinding) {
        (model?.data?.urlMap?.run { size } ?: 1).apply {
            // From initListener nothing is chosen yet, so both loads return early and the offered
            // thumbnails are loaded afterwards by that branch.
            if (this > 0) {
                for (index in 0 until this) {
                    when (index) {
                        0 -> loadSelectedUrl(index, binding.ivGift1)
                        1 -> loadSelectedUrl(index, binding.ivGift2)
                    }
                }
            }
        }
        // Success group replaces the choosing views.
        binding.groupSelectedGifts.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvDialogTitle.text = getString(R.string.exchange_dialog_title_success)
        binding.viewWhiteBg.apply {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_267)?.toInt()
                    ?: 1
            this.layoutParams = layoutParams
        }
        val views = arrayOf(binding.ivGift1, binding.ivGift2)
        // Stops taps on both images and clears their frame styling.
        views.setViewsClickable(false)
        arrayOf(binding.viewGift1, binding.viewGift2).setViewsBackgroundDrawable(R.drawable.transparent_bg_round6)
        binding.tvExchangeOk.setOnClickListener {
            dismiss()
        }
        // Closes and routes to the main screen.
        binding.tvExchangeGochange.setOnClickListener {
            dismiss()
            startMainActivity()
        }
    }

    /**
     * Success state for the first layout. It has one image, so only ivGift1 is filled from the
     * first chosen item and made non-tappable.
     */
    private fun bindingExchangeSuccessLayout(binding: UcenterExchangeDialogBinding) {

        // Returns without loading when nothing is chosen, which is always the case when this runs
        // from initListener.
        loadSelectedUrl(0, binding.ivGift1)
        binding.groupSelectedGifts.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvDialogTitle.text = getString(R.string.exchange_dialog_title_success)
        binding.ivGift1.isClickable = false
        // Same shorter panel height as the two- and three-slot success views.
        binding.viewWhiteBg.apply {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                this@ExchangeDialogFragment.context?.resources?.getDimension(R.dimen.dp_267)?.toInt()
                    ?: 1
            this.layoutParams = layoutParams
        }
        binding.tvExchangeOk.setOnClickListener {
            dismiss()
        }
        // Closes and routes to the main screen.
        binding.tvExchangeGochange.setOnClickListener {
            dismiss()
            startMainActivity()
        }
    }

    /**
     * Array<out View> accepts arrays of ImageView as well.
     */
    private fun Array<out View>.setViewsClickable(it: Boolean) {
        this.forEach { view ->
            view.isClickable = it
        }
    }

    /**
     * Resolves the drawable separately for each view through the application context in BaseApp.
     */
    private fun Array<View>.setViewsBackgroundDrawable(resRoundBackground: Int) {
        forEach { view ->
            view.background =
                ContextCompat.getDrawable(BaseApp.mContext, resRoundBackground)
        }
    }

    /**
     * Routes to the main activity path with one extra, keyed by TAG, whose value is another route
     * path. The transition passes 0 for the enter animation and exchange_anim_out for the exit.
     */
    private fun startMainActivity() {
        val mainPath = "/main/main_activity"
        val shopWindowPath = "/shopwindow/ChangDecorationActivity"
        val stateKey = TAG
        val postcard = ArouterHelper.getPostcard(mainPath).withString(stateKey, shopWindowPath).withTransition(0, R.anim.exchange_anim_out)
        // Navigation starts from mActivity, the context captured in onAttach.
        postcard.navigation(mActivity)
    }

    /**
     * Implemented by the host to submit a code. gift is the bracketed, comma-separated goodsId
     * list built in this class, such as "[3]" or "[3,8]".
     */
    interface ExchangeDialogCallBack {
        fun exchangeActivityCode(exchangeCode: String, gift: String)
    }

    /**
     * Only the ordinals are used: dialogBindingEvent compares them with UrlMapItem.selected and
     * stores them back into it.
     */
    enum class ExchangeView {
        SELECTED, UNSELECTED, NONSELECTABLE
    }
}
