/*
 * Runs the dress-up screen of ChangeDecorationFragment. It connects the screen's clicks and
 * seek-bar callbacks to the fragment, switches three child shop fragments (finery, body, props)
 * inside one container, and keeps the tab, sort and body-panel selections in step with the
 * fragment that is shown. Clicks arrive through setOnClick, which the fragment must forward from
 * its own onClick, because setInitClick registers the fragment itself as the listener. Outfit data
 * enters through dispatchWearGood, which passes the worn items, body scale, dance actions and head
 * bubbles to the child fragments, and cleanSaveData drops cached shop pages after a refresh. Every
 * method looks views up with requireView(), so calls are only valid while the fragment's view
 * exists.
 */
package com.zenranex.restart.shopwindow.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.AppConfig
import com.component.constant.DataContans
import com.component.model.bean.SkinColor
import com.component.router.ArouterHelper
import com.component.util.LocaleUtil
import com.component.util.StatUtil
import com.component.widget.seekBar.BubbleSeekBar
import com.zenranex.restart.shopwindow.ChangeDecorationFragment
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.ShopBaseFragment
import com.zenranex.restart.shopwindow.bean.ScaleData
import com.zenranex.restart.shopwindow.bean.WearGood
import com.zenranex.restart.shopwindow.mvp.BodyShopFragment
import com.tseng.pickgallery.utils.FastDoubleUtil

/**
 * Holds no views of its own: every lookup goes through the fragment's root view each time, and the
 * fragment's shared fields (currFragment, choiceCount, scaleData, danceGoods, bubbleGoods) are
 * read and written directly.
 */
class ChangeDecorationHelp(val fragment: ChangeDecorationFragment) {

    /**
     * Set to true by resetAllFragments and consumed once by the next dispatchWearGood, which then
     * resets all props equipment and clears the flag. Equipment is therefore reset only for the
     * first outfit delivered after a reset, not on later deliveries.
     */
    private var enterChangeDecoration = false

    /**
     * Same reset-then-dress path as the rl_item1 click, but without the login check.
     */
    fun showTranslateToDressHelp() {
        resetAllFragments()
        fragment.translateToDress()
    }

    /**
     * Adds the child fragments with finery shown, then sets the matching defaults: the "latest"
     * sort, the finery tab and the skin list in the body panel.
     */
    fun initValue() {
        initFragments()
        setSortSelect(false, true)
        setKindSelect(true, false, false)
        setBodySelect(false, true)
    }

    fun setInitClick() {
        // The fragment must implement View.OnClickListener, or this cast throws
        // ClassCastException. The fragment is expected to pass each click on to setOnClick.
        val changeClick = fragment as View.OnClickListener
        fragment.requireView().findViewById<TextView>(R.id.tv_mine)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<TextView>(R.id.tv_latest)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_finery)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_body)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_props)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<LinearLayout>(R.id.ca_skin_body)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<ImageView>(R.id.iv_shop_refresh)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<TextView>(R.id.tv_shop_save)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<TextView>(R.id.tv_skin)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<TextView>(R.id.tv_body_type)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<ImageView>(R.id.iv_body_set_close)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<ImageView>(R.id.iv_body_set_save)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<RelativeLayout>(R.id.rl_item1)
            .setOnClickListener(changeClick)
        fragment.requireView().findViewById<RelativeLayout>(R.id.rl_item2)
            .setOnClickListener(changeClick)
        // Each slider gets its own listener with a fixed flag: 0 height, 1 thickness, 2 width, 3
        // head. The web view can then tell which body value changed.
        fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_height)
            .setOnProgressChangedListener(setProgressListener(0))
        fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_thickness)
            .setOnProgressChangedListener(setProgressListener(1))
        fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_width)
            .setOnProgressChangedListener(setProgressListener(2))
        fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_head)
            .setOnProgressChangedListener(setProgressListener(3))
        // Swallow touches so they do not reach the views underneath
        fragment.requireView().findViewById<FrameLayout>(R.id.ll_set_skin_body).setOnTouchListener { _, _ -> true }
    }

    /**
     * Dispatches on view id. Sort, tab and skin/body toggles act only when the tapped view is not
     * already selected, so tapping the current choice is a no-op.
     */
    fun setOnClick(v: View) {
        when (v.id) {
            R.id.tv_mine -> {
                if (!v.isSelected) {
                    setSortSelect(true, false)
                    // The sort code is 2 for "mine" and 1 for "latest". Code 1 is also the default
                    // sortValue that resetInitFragment restores.
                    fragment.reStartRequest(2)
                    // The body tab also re-caches its default action resource after the sort
                    // changes; the other tabs skip this.
                    if (fragment.currFragment is BodyShopFragment) fragment.bodyFragment.setCacheDefaultActionResource()
                }
            }

            R.id.tv_latest -> {
                if (!v.isSelected) {
                    setSortSelect(false, true)
                    fragment.reStartRequest(1)
                    if (fragment.currFragment is BodyShopFragment) fragment.bodyFragment.setCacheDefaultActionResource()
                }
            }

            R.id.iv_close -> {
                fragment.doBack()
            }

            R.id.ll_finery -> {
                if (!v.isSelected) {
                    // The default action is sent to the web view before switching.
                    // closeSkinAndBodyModel afterwards throws away any unsaved slider or colour
                    // edits if the body panel is open.
                    fragment.webView?.setDefaultActionToJs()
                    setKindSelect(true, false, false)
                    setFragments(
                        fragment.bodyFragment,
                        fragment.propsFragment,
                        fragment.fineryFragment
                    )
                    closeSkinAndBodyModel()
                }
            }

            R.id.ll_body -> {
                if (!v.isSelected) {
                    setKindSelect(false, true, false)
                    // Loads the skin colours into the skin list, with the fragment passed in as
                    // the second argument.
                    fragment.bodyFragment.getSkinColors(
                        fragment.requireView().findViewById(R.id.skin_recycler), fragment
                    )
                    fragment.bodyFragment.setCacheDefaultActionResource()
                    // The first two arguments are hidden and the last is shown; here body becomes
                    // the current fragment.
                    setFragments(fragment.propsFragment, fragment.fineryFragment, fragment.bodyFragment)
                }
            }

            R.id.ll_props -> {
                if (!v.isSelected) {
                    setKindSelect(false, false, true)
                    setFragments(
                        fragment.fineryFragment,
                        fragment.bodyFragment,
                        fragment.propsFragment
                    )
                    closeSkinAndBodyModel()
                }
            }

            R.id.ca_skin_body -> {
                fragment.setSkinView(true)
            }

            // Full refresh. The current tab's dialog is shown, all three fragments and the props
            // equipment are cleared, and each fragment is re-requested with its own current
            // sortValue, not a shared one. Save is then disabled and dimmed to 0.5 alpha, since
            // nothing is chosen anymore.
            R.id.iv_shop_refresh -> {
                fragment.currFragment.dialog.show()
                fragment.fineryFragment.resetAllData()
                fragment.bodyFragment.resetAllData()
                fragment.propsFragment.resetAllData()
                fragment.propsFragment.resetAllEquipment()
                fragment.propsFragment.cleanPreActionResource()
                fragment.choiceCount.clear()
                fragment.reStartRequest(fragment.fineryFragment.sortValue, fragment.fineryFragment)
                fragment.reStartRequest(fragment.bodyFragment.sortValue, fragment.bodyFragment)
                fragment.reStartRequest(fragment.propsFragment.sortValue, fragment.propsFragment)
                fragment.webView?.setRefreshToJs()
                fragment.requireView().findViewById<TextView>(R.id.tv_shop_save).isEnabled = false
                fragment.requireView().findViewById<TextView>(R.id.tv_shop_save).alpha = 0.5f
            }

            R.id.tv_shop_save -> {
                // FastDoubleUtil debounces rapid repeat taps, so one save is not sent twice.
                if (!FastDoubleUtil.isFastDoubleClick()) {
                    fragment.currFragment.dialog.show()
                    // distinct() drops duplicate entries by equals before saving.
                    val shopSave = fragment.getSaveGoods().distinct()
                    // Title index 0 gives weapons and 1 gives rides. Entries without equipment are
                    // skipped. If the lookup returns null, null is passed to saveUserOutfits
                    // rather than an empty list.
                    val weapons = fragment.propsFragment.getEquipmentsByTitle(0)
                            ?.filter { it.equipment != null }
                            ?.map { it.equipment!! }
                    val rides = fragment.propsFragment.getEquipmentsByTitle(1)
                            ?.filter { it.equipment != null }
                            ?.map { it.equipment!! }
                    fragment.presenter.saveUserOutfits(shopSave, weapons, rides)
                }
            }

            R.id.tv_skin -> {
                if (!v.isSelected) {
                    setBodySelect(false, true)
                }
            }

            R.id.tv_body_type -> {
                if (!v.isSelected) {
                    setBodySelect(true, false)
                }
            }

            R.id.iv_body_set_close -> {
                closeSkinAndBodyModel()
            }

            R.id.iv_body_set_save -> {
                if (!FastDoubleUtil.isFastDoubleClick()) {
                    // The four slider values are read at the moment of saving. The panel is
                    // hidden, then the values go to the presenter with the chosen colour and the
                    // fragment's current scaleData.
                    val height = fragment.requireView()
                            .findViewById<BubbleSeekBar>(R.id.seek_bar_height).progress
                    val fitAndThin = fragment.requireView()
                            .findViewById<BubbleSeekBar>(R.id.seek_bar_thickness).progress
                    val scale = fragment.requireView()
                            .findViewById<BubbleSeekBar>(R.id.seek_bar_width).progress
                    val headHigh = fragment.requireView()
                            .findViewById<BubbleSeekBar>(R.id.seek_bar_head).progress
                    fragment.setSkinView(false)
                    val choiceColor = fragment.bodyFragment.getChoiceColor()
                    fragment.presenter.updateBodyAttribute(
                        height,
                        fitAndThin,
                        scale,
                        headHigh,
                        choiceColor,
                        fragment.scaleData
                    )
                    fragment.webView?.savePhotoToJs()
                }
            }

            R.id.rl_item1 -> {
                // A visitor who is not logged in is sent to the login route and nothing is reset.
                if (!DataContans.isLogin) {
                    ArouterHelper.startActivity(
                        "/login/login_activity",
                        "focuselogin"
                    )
                    return
                }
                resetAllFragments()
                fragment.translateToDress()
            }

            R.id.rl_item2 -> {
                // This entry also turns away tourist accounts, unlike rl_item1, which only checks
                // the login.
                if (!DataContans.isLogin || DataContans.userEntity.tourist) {
                    DataContans.compatibleBottomLoginForChinaMarket()
                    return
                }
                fragment.diyGuideWithLoading()
                // The stats event is sent only while the fragment is attached to an activity.
                fragment.getLifecycleActivity()?.let {
                    StatUtil.clickEvent(it, "c_01", AppConfig.getParamter(it))
                }
            }
        }
    }

    /**
     * Sets the two sort labels' selected state. Outside Chinese locales it also resizes their
     * padding through setParams, with the selected label passed first.
     */
    fun setSortSelect(mine: Boolean = false, latest: Boolean = true) {
        fragment.requireView().findViewById<TextView>(R.id.tv_latest).isSelected = latest
        fragment.requireView().findViewById<TextView>(R.id.tv_mine).isSelected = mine
        if (!LocaleUtil.isZh()) {
            // 英文状态下显示效果
            if (latest) {
                setParams(
                    fragment.requireView().findViewById(R.id.tv_latest),
                    fragment.requireView().findViewById(R.id.tv_mine),
                    true
                )
            } else {
                setParams(
                    fragment.requireView().findViewById(R.id.tv_mine),
                    fragment.requireView().findViewById(R.id.tv_latest),
                    false
                )
            }
        }
    }

    /**
     * The selected label gets 12dp padding on both sides. The other label gets 12dp on one side
     * and 6dp on the other. With "latest" selected (isLastView true), "mine" gets 12dp left and
     * 6dp right. With "mine" selected, "latest" gets 6dp left and 12dp right. Both widths are set
     * to wrap content.
     */
    fun setParams(tvChoice: TextView, tvUnChoice: TextView, isLastView: Boolean) {
        val margin = (fragment.dp2px(12f)).toInt()
        val marginSmall = (fragment.dp2px(6f)).toInt()
        val chs = tvChoice.layoutParams
        chs.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tvChoice.setPadding(margin, 0, margin, 0)
        val un = tvUnChoice.layoutParams
        un.width = ViewGroup.LayoutParams.WRAP_CONTENT
        if (isLastView) tvUnChoice.setPadding(margin, 0, marginSmall, 0)
        else tvUnChoice.setPadding(marginSmall, 0, margin, 0)
    }

    /**
     * Shows the skin-colour list or the body-shape sliders, whichever is selected. The two flags
     * are applied independently, so passing both as true shows both.
     */
    fun setBodySelect(body: Boolean = false, skin: Boolean = true) {
        fragment.requireView().findViewById<TextView>(R.id.tv_skin).isSelected = skin
        fragment.requireView().findViewById<TextView>(R.id.tv_body_type).isSelected = body
        fragment.requireView().findViewById<RecyclerView>(R.id.skin_recycler).visibility =
            ConversionUtil.transform(skin)
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_set_body).visibility =
            ConversionUtil.transform(body)
    }

    /**
     * commitNow applies the hide/show at once rather than queueing it. The request uses the
     * outgoing currFragment's sortValue, which carries the sort choice over to the new tab.
     * currFragment is updated only afterwards, so swapping the last two lines would use the new
     * tab's own sortValue.
     */
    fun setFragments(
        hide1: ShopBaseFragment,
        hide2: ShopBaseFragment,
        show: ShopBaseFragment
    ) {
        fragment.childFragmentManager.beginTransaction().hide(hide1).hide(hide2).show(show).commitNow()
        fragment.reStartRequest(fragment.currFragment.sortValue, show)
        fragment.currFragment = show
    }

    /**
     * All three fragments are added to fl_shop once. Later tab switches only hide and show them,
     * so each keeps its own state. Each is then linked back to this parent fragment.
     */
    fun initFragments() {
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.fl_shop, fragment.fineryFragment)
            .add(R.id.fl_shop, fragment.bodyFragment)
            .add(R.id.fl_shop, fragment.propsFragment)
            .hide(fragment.bodyFragment)
            .hide(fragment.propsFragment)
            .show(fragment.fineryFragment)
            .commitNow()
        fragment.currFragment = fragment.fineryFragment
        fragment.fineryFragment.setParentFragment(fragment)
        fragment.bodyFragment.setParentFragment(fragment)
        fragment.propsFragment.setParentFragment(fragment)
    }

    /**
     * Returns the screen to its entry state: default selections, a new worn-goods request, a
     * dimmed and disabled save button and no choices. Each child is then cleared, re-initialised
     * and set back to sort 1, and finery is shown alone.
     */
    fun resetAllFragments() {
        setSortSelect(false, true)
        setKindSelect(true, false, false)
        setBodySelect(false, true)
        fragment.presenter.requestWearGoods()
        fragment.requireView().findViewById<TextView>(R.id.tv_shop_save).isEnabled = false
        fragment.requireView().findViewById<TextView>(R.id.tv_shop_save).alpha = 0.5f
        fragment.choiceCount.clear()

        resetInitFragment(fragment.propsFragment)
        fragment.propsFragment.initValue()
        // Arms the one-time equipment reset in dispatchWearGood.
        enterChangeDecoration = true

        resetInitFragment(fragment.bodyFragment)
        fragment.bodyFragment.initValue()
        // The body tab also goes back to its first secondary tag.
        fragment.bodyFragment.currSecondTagPosition = 0

        resetInitFragment(fragment.fineryFragment)
        fragment.fineryFragment.initValue()

        // show fineryFragment only
        fragment.childFragmentManager.beginTransaction().hide(fragment.propsFragment)
            .hide(fragment.bodyFragment)
            .show(fragment.fineryFragment)
            .commitNow()
        fragment.currFragment = fragment.fineryFragment
    }

    /**
     * sortValue 1 is the same code the "latest" tab sends, which matches the default
     * setSortSelect(false, true).
     */
    fun resetInitFragment(baseFragment: ShopBaseFragment) {
        baseFragment.resetAllData()
        baseFragment.sortValue = 1
    }

    /**
     * Icon and label are selected together. The skin/body entry ca_skin_body is visible only while
     * the body tab is selected.
     */
    fun setKindSelect(finery: Boolean = true, body: Boolean = false, props: Boolean = false) {
        fragment.requireView().findViewById<ImageView>(R.id.iv_finery).isSelected = finery
        fragment.requireView().findViewById<ImageView>(R.id.iv_body).isSelected = body
        fragment.requireView().findViewById<ImageView>(R.id.iv_props).isSelected = props
        fragment.requireView().findViewById<TextView>(R.id.tv_finery).isSelected = finery
        fragment.requireView().findViewById<TextView>(R.id.tv_body).isSelected = body
        fragment.requireView().findViewById<TextView>(R.id.tv_props).isSelected = props
        fragment.requireView().findViewById<LinearLayout>(R.id.ca_skin_body).visibility =
            ConversionUtil.transform(body)
    }

    /**
     * Acts only while rl_middle is GONE; in that state it calls setSkinView(false). The stored
     * scaleData is pushed back to the web view and sliders, and the body fragment's colour is
     * reset, which undoes any unsaved edits.
     */
    fun closeSkinAndBodyModel() {
        val rl = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_middle)
        if (rl.visibility == View.GONE) {
            fragment.setSkinView(false)
            fragment.scaleData?.let {
                // The stored RGB is wrapped in a SkinColor with id 0 and an empty name, just to
                // carry the colour to the web view.
                fragment.webView?.setColorToJs(SkinColor(0, it.colorR, it.colorG, it.colorB, ""))
                // The argument order here is height, scale, fitAndThin, headHigh, which differs
                // from the order used by updateBodyAttribute.
                fragment.webView?.setBodyToJs(it.height, it.scale, it.fitAndThin, it.headHigh)
            }
            setDefaultUserBodyInfo(fragment.scaleData)
            fragment.bodyFragment.resetDefaultColor(fragment.scaleData)
        }
    }

    /**
     * Spreads one server outfit over the screen. Finery and body get the worn items, the sliders
     * and scaleData get the suit's body scale, and props get the dance and bubble slots. If
     * isRefresh is true, cached shop pages are cleared at the end.
     */
    fun dispatchWearGood(good: WearGood, isRefresh: Boolean) {
        fragment.fineryFragment.setWearGoods(good.curSuitArr)
        fragment.bodyFragment.setWearGoods(good.curSuitArr, good.CurUseSuit?.scaleData)
        setDefaultUserBodyInfo(good.CurUseSuit?.scaleData)
        fragment.scaleData = good.CurUseSuit?.scaleData
        // Each worn item is marked as chosen before the list is stored as the fragment's
        // wearGoods.
        good.curSuitArr?.forEach { it.isChoice = true }
        fragment.wearGoods = good.curSuitArr
        // Rebuilt from scratch from the eight dance slots. A slot is kept when checkId returns
        // false for its id, and setPosition tags it with its slot number. For example, if only
        // slots 2 and 5 pass, the list holds two entries tagged 2 and 5, in that order. If
        // danceData is null, the list stays empty.
        fragment.danceGoods.clear()
        good.CurUseSuit?.danceData?.let {
            if (!ConversionUtil.checkId(it.DanceAction1?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction1!!, 1))
            }
            if (!ConversionUtil.checkId(it.DanceAction2?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction2!!, 2))
            }
            if (!ConversionUtil.checkId(it.DanceAction3?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction3!!, 3))
            }
            if (!ConversionUtil.checkId(it.DanceAction4?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction4!!, 4))
            }
            if (!ConversionUtil.checkId(it.DanceAction5?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction5!!, 5))
            }
            if (!ConversionUtil.checkId(it.DanceAction6?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction6!!, 6))
            }
            if (!ConversionUtil.checkId(it.DanceAction7?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction7!!, 7))
            }
            if (!ConversionUtil.checkId(it.DanceAction8?.id)) {
                fragment.danceGoods.add(ConversionUtil.setPosition(it.DanceAction8!!, 8))
            }
        }
        fragment.propsFragment.setDanceActions(fragment.danceGoods)

        // Same rebuild as the dance list, but over sixteen head-bubble slots tagged 1 to 16.
        fragment.bubbleGoods.clear()
        good.CurUseSuit?.headPhizData?.let {
            if (!ConversionUtil.checkId(it.HeadPhiz1?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz1!!, 1))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz2?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz2!!, 2))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz3?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz3!!, 3))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz4?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz4!!, 4))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz5?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz5!!, 5))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz6?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz6!!, 6))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz7?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz7!!, 7))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz8?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz8!!, 8))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz9?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz9!!, 9))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz10?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz10!!, 10))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz11?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz11!!, 11))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz12?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz12!!, 12))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz13?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz13!!, 13))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz14?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz14!!, 14))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz15?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz15!!, 15))
            }
            if (!ConversionUtil.checkId(it.HeadPhiz16?.id)) {
                fragment.bubbleGoods.add(ConversionUtil.setPosition(it.HeadPhiz16!!, 16))
            }
        }
        fragment.propsFragment.setBubbleGoods(fragment.bubbleGoods)

        // Runs only for the first outfit after resetAllFragments, so later refreshes keep the
        // props equipment.
        if (enterChangeDecoration) {
            fragment.propsFragment.resetAllEquipment()
            enterChangeDecoration = false
        }
        if (isRefresh) cleanSaveData()
    }

    /**
     * Null scaleData leaves the sliders as they are. Each slider is compared with the raw stored
     * value but set to getDefaultValue of it. For example, a height slider already at 50 with a
     * stored height of 50 is left untouched.
     */
    fun setDefaultUserBodyInfo(scaleData: ScaleData?) {
        if (scaleData != null) {
            if (fragment.requireView()
                    .findViewById<BubbleSeekBar>(R.id.seek_bar_height).progress != scaleData.height
            ) {
                fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_height)
                    .setProgress(ConversionUtil.getDefaultValue(scaleData.height))
            }
            if (fragment.requireView()
                    .findViewById<BubbleSeekBar>(R.id.seek_bar_thickness).progress != scaleData.fitAndThin
            ) {
                fragment.requireView()
                    .findViewById<BubbleSeekBar>(R.id.seek_bar_thickness)
                    .setProgress(ConversionUtil.getDefaultValue(scaleData.fitAndThin))
            }
            if (fragment.requireView()
                    .findViewById<BubbleSeekBar>(R.id.seek_bar_width).progress != scaleData.scale
            ) {
                fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_width)
                    .setProgress(ConversionUtil.getDefaultValue(scaleData.scale))
            }
            if (fragment.requireView()
                    .findViewById<BubbleSeekBar>(R.id.seek_bar_head).progress != scaleData.headHigh
            ) {
                fragment.requireView().findViewById<BubbleSeekBar>(R.id.seek_bar_head)
                    .setProgress(ConversionUtil.getDefaultValue(scaleData.headHigh))
            }
        }
    }

    /**
     * For each key saved in saveNormalGoods (finery and body) and savePropsGoods (props), removes
     * the cached shop page, its selection entry and its position entry. Each also removes the
     * companion key given by otherKey. Afterwards choices are cleared, all equipment is marked
     * sort 2, and the current tab is re-requested.
     */
    fun cleanSaveData() {
        fragment.saveNormalGoods.asIterable().forEach {
            // shopsMap and positionMap are checked separately, so a key cached in only one of them
            // is still removed from that one.
            if (fragment.fineryFragment.shopsMap.containsKey(it.key)) {
                fragment.fineryFragment.shopsMap.remove(it.key)
                fragment.fineryFragment.preChoiceItemMap.remove(it.key)
                fragment.fineryFragment.shopsMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.fineryFragment
                    )
                )
            }
            if (fragment.fineryFragment.positionMap.containsKey(it.key)) {
                fragment.fineryFragment.positionMap.remove(it.key)
                fragment.fineryFragment.positionMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.fineryFragment
                    )
                )
            }

            if (fragment.bodyFragment.shopsMap.containsKey(it.key)) {
                fragment.bodyFragment.shopsMap.remove(it.key)
                fragment.bodyFragment.preChoiceItemMap.remove(it.key)
                // Body action-pack keys for sort 1 or 2 clear the "mine" actions through
                // cleanActionsInMineSort instead of removing a companion key.
                if (it.key == fragment.bodyFragment.actionPackKeyBySort(1) || it.key == fragment.bodyFragment.actionPackKeyBySort(
                        2
                    )
                ) {
                    fragment.bodyFragment.cleanActionsInMineSort()
                } else fragment.bodyFragment.shopsMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.bodyFragment
                    )
                )
            }
            if (fragment.bodyFragment.positionMap.containsKey(it.key)) {
                fragment.bodyFragment.positionMap.remove(it.key)
                fragment.bodyFragment.positionMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.bodyFragment
                    )
                )
            }
        }
        fragment.savePropsGoods.asIterable().forEach {
            if (fragment.propsFragment.shopsMap.containsKey(it.key)) {
                fragment.propsFragment.shopsMap.remove(it.key)
                fragment.propsFragment.shopsMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.propsFragment
                    )
                )
                // The props pre-action resource is cleared only while props is on sort 1.
                if (fragment.propsFragment.sortValue == 1)
                    fragment.propsFragment.cleanPreActionResource()
            }
            if (fragment.propsFragment.positionMap.containsKey(it.key)) {
                fragment.propsFragment.positionMap.remove(it.key)
                fragment.propsFragment.positionMap.remove(
                    ConversionUtil.otherKey(
                        it.key!!,
                        fragment.propsFragment
                    )
                )
            }
        }
        fragment.choiceCount.clear()
        // Every equipment entry gets sort 2, the same code the "mine" tab sends.
        fragment.propsFragment.equipsMap.values.forEach {
            it.forEach { shop ->
                shop.sort = 2
            }
        }
        // Uses the current tab's sortValue, so the screen reloads with the sort the user already
        // has.
        fragment.reStartRequest(fragment.currFragment.sortValue)
    }

    /**
     * Sends every progress change to the web view together with the slider flag. fromUser is
     * ignored, so values set from code are sent too. For example, moving the width slider to 30
     * calls setBodyProgress(30, 2).
     */
    fun setProgressListener(flag: Int): BubbleSeekBar.OnProgressChangedListenerAdapter {
        return object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser)
                fragment.webView?.setBodyProgress(progress, flag)
            }
        }
    }
}
