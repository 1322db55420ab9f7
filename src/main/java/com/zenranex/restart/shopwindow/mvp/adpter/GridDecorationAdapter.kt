/*
 * Binds each ResInfo into a grid cell and routes taps on it to the owning ChangeDecorationFragment
 * and the registered callbacks. A cell click clears the playing-item id, reports the item through
 * callBack, records it as choiceShop, redraws every cell and then asks the fragment to hide or
 * show the writer view and query the save state. For items with animation data, tapping the video
 * icon starts a looping Lottie animation and shows an ActionPackagePopWindow; dismissing that
 * window clears the playing id, stops the animation, redraws and reloads the fragment's action
 * resources. currAnimationItemId is the state shared by these paths: it decides which cell shows
 * the play view on rebind. All fragment calls are skipped until setBaseFragment or
 * setParentFragment supplies one.
 */
package com.zenranex.restart.shopwindow.mvp.adpter

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.component.itface.CallBackT
import com.component.itface.CallBackT2
import com.component.util.StringUtil
import com.component.util.jsResource.JsResource
import com.component.util.pictureLoading.ProxyPictureLoad
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.restart.shopwindow.ChangeDecorationFragment
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.util.ActionPackagePopWindow
import com.zenranex.restart.shopwindow.util.ActionState
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

import java.io.File

class GridDecorationAdapter : BaseQuickAdapter<ResInfo, BaseViewHolder>(R.layout.shop_item_grid_decoration) {

    /**
     * Receives the tapped item from the cell click listener; setItemOnclick and setCallBack both
     * assign it.
     */
    private var callBack: CallBackT<ResInfo>? = null
    /**
     * Receives each ActionState reported by the popup window, paired with the item whose video
     * icon opened it.
     */
    private var playCallBack: CallBackT2<ResInfo, ActionState>? = null
    private var choiceShop: ResInfo? = null
    private var baseFragment: ChangeDecorationFragment? = null
    /**
     * Reused by setInfo when set; while null, each video-icon tap builds a new window that is not
     * stored here.
     */
    private var popupWindow: ActionPackagePopWindow? = null
    /**
     * Id of the item whose video icon was tapped, or null; convert shows the play view only for
     * this id while that item is also chosen.
     */
    private var currAnimationItemId: String? = null

    override fun convert(helper: BaseViewHolder, item: ResInfo) {
        helper.itemView.findViewById<ShapeableImageView>(R.id.shop_shapeable_view).let {
            // The chosen cell gets the 527AFF stroke, all others a white one, so the whole grid
            // must be rebound when the choice changes.
            if (item.isChoice) {
                it.setStrokeColor(
                    ColorStateList.valueOf(
                        mContext.resources.getColor(R.color.color_527AFF)
                    )
                )
            } else {
                it.setStrokeColor(
                    ColorStateList.valueOf(Color.WHITE)
                )
            }
        }

        if (item.showName == 1) {
            helper.itemView.findViewById<TextView>(R.id.tv_action_name).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_action_name).text = item.name
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_action_name).visibility = View.GONE
        }

        //动作的数量
        helper.itemView.findViewById<TextView>(R.id.tv_props_num_flag).visibility = View.GONE
        // A null equipNum leaves the count badge hidden; otherwise the badge shows the number and
        // mirrors the choice state through isSelected.
        item.equipNum?.let {
            helper.itemView.findViewById<TextView>(R.id.tv_props_num_flag).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_props_num_flag).text = "$it"
            helper.itemView.findViewById<TextView>(R.id.tv_props_num_flag).isSelected = item.isChoice
        }

        // Both icons and the play view start hidden, and only one of the branches below may show one.
        helper.itemView.findViewById<ImageView>(R.id.tv_vide_icon).apply {
            visibility = View.GONE
        }
        helper.itemView.findViewById<ImageView>(R.id.tv_diy_icon).visibility = View.GONE
        helper.itemView.findViewById<LottieAnimationView>(R.id.tv_video_play).visibility = View.GONE
        if (!item.animationsData.isNullOrEmpty()) {
            val tvVide = helper.itemView.findViewById<LottieAnimationView>(R.id.tv_video_play)
            val tvVideIcon = helper.itemView.findViewById<ImageView>(R.id.tv_vide_icon)
            // Example: after tapping the icon of unchosen item "7", the id becomes "7"; once item
            // "7" is rebound as chosen it shows the play view, and every other cell shows the
            // plain icon.
            if (currAnimationItemId == item.id && item.isChoice) {
                tvVide.visibility = View.VISIBLE
                tvVideIcon.visibility = View.GONE
            } else {
                tvVideIcon.visibility = View.VISIBLE
                tvVideIcon.isSelected = item.isChoice
                tvVide.visibility = View.GONE
            }

            helper.itemView.findViewById<ImageView>(R.id.tv_vide_icon).setOnClickListener {
                // An unchosen item is first selected by simulating a cell click; the id is
                // assigned after performClick because that click's listener sets it to null.
                if (!item.isChoice) {
                    helper.itemView.performClick()
                    currAnimationItemId = item.id
                } else {
                    tvVide.visibility = View.VISIBLE
                    tvVideIcon.visibility = View.GONE
                }

                // The animation file is set and restarted on every tap and repeats until the
                // popup's dismiss listener cancels it.
                tvVide.setAnimation("reworld_anime/decoration/videoplay.json")
                tvVide.repeatCount = ValueAnimator.INFINITE
                tvVide.playAnimation()

                setInfo(popupWindow, item, tvVide).show(recyclerView)
            }
        } else if (item.action == "-1") {
            // Items whose action is "-1" and that have no animation data show the DIY icon unless
            // isOfficial is 2.
            helper.itemView.findViewById<ImageView>(R.id.tv_diy_icon).visibility =
                isHide(item.isOfficial == 2)
        }

        helper.itemView.findViewById<ShapeableImageView>(R.id.shop_shapeable_view).let {
            ProxyPictureLoad.getInstance().load(mContext, item.thumbUrl, -1, it)
        }
        helper.itemView.findViewById<TextView>(R.id.tv_free_hint)
            .setText(StringUtil.getString(R.string.shop_free))
        // The hint is hidden when isBuy is 1 and the icon is hidden when isBuy is 0, so 1 shows
        // only the icon, 0 shows only the hint, and any other value shows both.
        helper.itemView.findViewById<TextView>(R.id.tv_free_hint)
            .visibility = isHide(item.isBuy == 1)
        helper.itemView.findViewById<ImageView>(R.id.iv_free_icon)
            .visibility = isHide(item.isBuy == 0)
        helper.itemView.setOnClickListener {
            // Clearing the id here makes a plain cell click stop showing the play view after the
            // rebind below.
            currAnimationItemId = null
            callBack?.callBack(item)
            choiceShop = item
            notifyDataSetChanged()

            hideWriteView()

            // isChoice is read after callBack has run, and the writer view appears only for a
            // bought, non-official-2, chosen item with both writer and author set that is not the
            // user's own (isMy not 1).
            if (item.isBuy == 1 && item.isOfficial != 2 && item.isChoice) {
                if (!item.writer.isNullOrBlank() &&
                    !item.author.isNullOrBlank() && item.isMy != 1
                ) {
                    baseFragment?.showWriteView(item.writer, item.author)
                }
            }

            queryEnableSaveView(item)
        }
    }

    /**
     * Returns GONE when the flag is true and VISIBLE otherwise.
     */
    private fun isHide(isHide: Boolean): Int {
        return if (isHide) View.GONE else View.VISIBLE
    }

    fun hideWriteView() {
        baseFragment?.hideWriteView()
    }

    fun queryEnableSaveView(item: ResInfo) {
        val itemSite = item.scendMenu
        // Items under second menu 120000 or 120001 go to the props save query; every other value
        // uses the general save query.
        if (itemSite == 120000 || itemSite == 120001) {
            baseFragment?.querySaveViewByProps(item)
        } else {
            baseFragment?.queryEnableSaveView(item)
        }
    }

    fun setItemOnclick(listener: CallBackT<ResInfo>) {
        this.callBack = listener
    }

    fun setPlayListener(listener: CallBackT2<ResInfo, ActionState>) {
        this.playCallBack = listener
    }

    private fun setInfo(
        popWindow: ActionPackagePopWindow?,
        resInfo: ResInfo,
        animationView: LottieAnimationView
    ): ActionPackagePopWindow {

        // Listeners are attached on every call so they hold the current resInfo and animationView.
        val mPopupWindow = popWindow ?: ActionPackagePopWindow(mContext)
        mPopupWindow.setListener { state ->
            playCallBack?.callBack(resInfo, state)
        }
        mPopupWindow.setOnDismissListener {
            currAnimationItemId = null
            animationView.cancelAnimation()
            notifyDataSetChanged()
            // After the reset, the fragment's bodyFragment reloads its action resources for
            // currSecondTagPosition.
            baseFragment?.let {
                it.bodyFragment
                    .apply { loadActionResource(currSecondTagPosition) }
            }
        }
        return mPopupWindow
    }

    fun transferResourceToJS(jsResource: JsResource, file: File?) {
        baseFragment?.transferResourceToJS(jsResource, file)
    }

    fun setDefaultActionToJs() {
        baseFragment?.setDefaultActionToJs()
    }

    fun getCurrAnimationItemId(): String? {
        return currAnimationItemId
    }

    fun setCurrAnimationItemId(currAnimationItemId: String?) {
        this.currAnimationItemId = currAnimationItemId
    }

    fun getPopupWindow(): ActionPackagePopWindow? {
        return popupWindow
    }

    fun setPopupWindow(popupWindow: ActionPackagePopWindow?) {
        this.popupWindow = popupWindow
    }

    fun getCallBack(): CallBackT<ResInfo>? {
        return callBack
    }

    fun setCallBack(callBack: CallBackT<ResInfo>?) {
        this.callBack = callBack
    }

    fun getPlayCallBack(): CallBackT2<ResInfo, ActionState>? {
        return playCallBack
    }

    fun setPlayCallBack(playCallBack: CallBackT2<ResInfo, ActionState>?) {
        this.playCallBack = playCallBack
    }

    fun getChoiceShop(): ResInfo? {
        return choiceShop
    }

    fun setChoiceShop(choiceShop: ResInfo?) {
        this.choiceShop = choiceShop
    }

    fun getBaseFragment(): ChangeDecorationFragment? {
        return baseFragment
    }

    fun setBaseFragment(baseFragment: ChangeDecorationFragment?) {
        this.baseFragment = baseFragment
    }

    /**
     * Same effect as setBaseFragment, but rejects null.
     */
    fun setParentFragment(fragment: ChangeDecorationFragment) {
        this.baseFragment = fragment
    }

}
