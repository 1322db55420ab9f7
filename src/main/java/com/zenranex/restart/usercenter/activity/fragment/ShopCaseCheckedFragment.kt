/*
 * Builds a tabbed pager of ShopCaseStatusFragment pages: one for each level-2 tag from
 * DataContans.getUnityTagsBo(), plus a leading default tab whose ID is forced to 0. initValue
 * fills titleList and fragments in step by index, and onViewCreated calls it once the view exists.
 * A MagicIndicator CommonNavigator is bound to the ViewPager, so tab i selects page i. Tabs whose
 * level-2 ID is the FK of a level-3 entry show a drop-down arrow, and clicking such a tab while it
 * is already current opens a PopupWindow listing an "all" row plus those entries. Picking a row
 * dismisses the popup and passes the chosen ID to the page's outerRequest, while the page's
 * outerGetType decides which row is highlighted.
 */
package com.zenranex.restart.usercenter.activity.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.component.activity.BaseFragment
import com.component.adapter.GeneralAdapter
import com.component.constant.DataContans
import com.component.model.UnityTagsBo
import com.component.model.UnityTagsBo.Level2Entity
import com.component.model.UnityTagsBo.Level3Entity
import com.component.util.KeyWordUtils
import com.component.util.MeasureLinearLayoutManager
import com.component.util.NetUtil
import com.component.util.ScreenUtil
import com.component.widget.ImageTransitionPagerTitleView
import com.core.frame.utils.net.NetStatus
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.recyclerview.listener.AddItemListener
import com.core.recyclerview.listener.ItemCallback
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import unnamed.ShopCaseStatusFragment

/**
 * Bundle keys under which onCreate reads the two optional string arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * A simple [BaseFragment] subclass
 */
class ShopCaseCheckedFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments bundle was set, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }



    /**
     * Inflating with a null parent means the root view's XML layout params are not applied by any
     * parent during inflation.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            savedInstanceState: Bundle
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shopcase_checked, null)
    }

    /**
     * initValue dereferences view!!, so it can only run here or later, once onCreateView has
     * returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        initValue()
    }



    /**
     * Assigned by alphaInit; because they are lateinit, reading either before initValue has run
     * throws.
     */
    private lateinit var mAlphaOpenAnimation: Animation
    private lateinit var mAlphaCloseAnimation: Animation
    /**
     * Kept parallel: titleList[i] is the tab for fragments[i], and showPopWindow relies on this
     * when it indexes both lists with the same index.
     */
    private val titleList = mutableListOf<Level2Entity>()
    private val fragments = mutableListOf<BaseFragment>()
    /**
     * Both lists are cleared first, so re-creating the view rebuilds the tabs instead of appending
     * duplicates.
     */
    private fun initValue() {
        alphaInit()
        titleList.clear()
        fragments.clear()
        titleList.addAll(DataContans.getUnityTagsBo().level2)

        // The default level-2 entry gets ID 0 and is inserted at position 0, making it the first
        // tab; its page is also created with ID 0.
        val level2Entity=DataContans.getUnityTagsBo().defaultLevel2
        level2Entity.ID=0
        titleList.add(0,level2Entity)

        var isChild = false
        // Each title adds exactly one page, whichever branch runs, so fragments ends up the same
        // size as titleList; for example, the default entry plus three level-2 tags gives four
        // tabs and four pages.
        for (level2 in titleList) {
            var levels = DataContans.getUnityTagsBo().level3
            isChild = false
            for (level3 in levels) {

                if (level3.FK == level2.ID) {
                    fragments.add(ShopCaseStatusFragment.newInstance(level2.ID))
                    isChild = true
                    break
                }
            }
            Logger.d("levels2 have subChind size= ${fragments.size}")
            if (!isChild) {
                fragments.add(ShopCaseStatusFragment.newInstance(level2.ID));
                Logger.d("levels2 have't subChind size= ${fragments.size}")
            }
        }
        Logger.d("levels2 size= ${titleList.size}")
        Logger.d("levels2 fragments size= ${fragments.size}")
        // With the offscreen limit equal to the tab count, every page stays alive once created, so
        // switching tabs does not rebuild pages.
        view!!.findViewById<ViewPager>(R.id.vp2).offscreenPageLimit = titleList.size
        view!!.findViewById<ViewPager>(R.id.vp2).apply {
            adapter = GeneralAdapter(mActivity as FragmentActivity, fragments)

        }
        val navigator = CommonNavigator(mActivity)
        // Sets the navigator's scroll pivot so the selected tab settles about 30% from the left of
        // the bar.
        navigator.scrollPivotX = 0.3f

        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            // Called once per tab; the tag set here, 1 when the tab has level-3 children and 0
            // otherwise, decides what a click on the tab does.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ImageTransitionPagerTitleView(context)
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.normalColor = resources.getColor(R.color.base_gray2)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.base_blue1)
                val levels = DataContans.unityTagsBo.level3
                // tag 1: this tab has level-3 children and opens a filter popup on click
                for (level3 in levels) {
                    if (level3.FK == titleList[index].ID) {
                        simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ucenter_xiala, 0)
                        simplePagerTitleView.setDrawableSelecteStatus(
                                R.drawable.compont_icon_down,
                                R.drawable.ucenter_xiala
                        ).setType(1)
                        simplePagerTitleView.tag = 1
                        break
                    }
                    // The loop stops at the first matching entry, so the tab ends tagged 1 if any
                    // entry matches and 0 otherwise; with an empty level3 list neither branch runs
                    // and the tag stays null.
                    simplePagerTitleView.setDrawableSelecteStatus(0, 0).setType(1)
                    simplePagerTitleView.tag = 0
                }
                simplePagerTitleView.setTfEnter(Typeface.DEFAULT)

                if (index == 0) {
                    simplePagerTitleView.gravity = Gravity.CENTER
                } else {
                    simplePagerTitleView.gravity = Gravity.CENTER
                }

                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = titleList[index].Name
                // Tag-0 tabs only switch page. Other tabs use a two-step click: the first click
                // selects the page, a click on the already selected tab opens the filter popup,
                // and any click while the popup is showing dismisses it.
                simplePagerTitleView.setOnClickListener {
                    var isClick=simplePagerTitleView.tag == 0
                    if (isClick) {
                        view!!.findViewById<ViewPager>(R.id.vp2).currentItem = index
                        return@setOnClickListener
                    }

                    // apply returns the non-null PopupWindow, so the elvis branch runs only while
                    // no popup has been created yet; it repeats the open-or-switch logic without
                    // the dismiss case.
                    popupWindow?.apply {
                        if (!isShowing) {
                            if (view!!.findViewById<ViewPager>(R.id.vp2).currentItem == index) {
                                showPopWindow(simplePagerTitleView, index)
                                simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compont_icon_up, 0)
                            } else {
                                view!!.findViewById<ViewPager>(R.id.vp2).currentItem = index
                                // Switching to a page while offline reports NetStatus.No through
                                // onNetStatusChange.
                                if (!NetUtil.isNetworkConnected(mActivity))
                                {
                                    onNetStatusChange(NetStatus.No)
                                }
                            }
                        } else {
                            dismiss()
                        }
                    } ?: view!!.findViewById<ViewPager>(R.id.vp2).apply {
                        if (currentItem == index) {
                            showPopWindow(simplePagerTitleView, index)
                            simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compont_icon_up, 0)
                        } else {
                            currentItem = index
                            if (!NetUtil.isNetworkConnected(mActivity))
                            {
                                onNetStatusChange(NetStatus.No)
                            }
                        }
                    }

                }
                return simplePagerTitleView
            }

            // Zero line width and height leave no visible underline, so the selected tab is marked
            // only by its title view's colours and drawables.
            override fun getIndicator(context: Context?): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = 0F
                indicator.lineHeight = 0F
                indicator.roundRadius = 0f
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(resources.getColor(R.color.color_ver_up))
                return indicator
            }
        }

        view!!.findViewById<MagicIndicator>(R.id.fra_indicator).navigator = navigator
        // Binding forwards the ViewPager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(view?.findViewById<MagicIndicator>(R.id.fra_indicator), view?.findViewById<ViewPager>(R.id.vp2))


    }
    /**
     * Loads the alpha enter and exit animations from the popwindow library's resources into the
     * lateinit fields.
     */
    private  fun alphaInit() {
        mAlphaOpenAnimation = AnimationUtils.loadAnimation(
                mActivity,
            com.hmy.popwindow.R.anim.pop_alpha_enter
        )
        mAlphaCloseAnimation = AnimationUtils.loadAnimation(
                mActivity,
            com.hmy.popwindow.R.anim.pop_alpha_exit
        )
    }



    /**
     * One popup shared by the tab click handler and showPopWindow; it is null until the first
     * popup opens and is reused after that.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Level-3 ID read from the page each time the popup opens; the adapter's convert compares it
     * against each row to choose the highlighted one.
     */
    private var mSelectId = 0
    private fun showPopWindow(view: ImageTransitionPagerTitleView, index: Int) {
        // Guards the fragments[index] lookup; on a mismatch a toast is shown and no popup opens.
        if(index>=fragments.size)
        {
            Toaster.show("数据异常....标签对应不上")
            return
        }
        // The cast holds for the pages built in initValue, which are all ShopCaseStatusFragment
        // instances.
        val baseFragment = fragments[index] as ShopCaseStatusFragment

        val levelId = titleList[index].ID
        val filterLevels = mutableListOf<Level3Entity>()


        
        var levelsTemp = DataContans.unityTagsBo.level3

        // Collects the level-3 entries whose FK equals this tab's level-2 ID, keeping their
        // original order.
        for (level3 in levelsTemp) {
            Logger.d("level id=$levelId   level3 FK=${level3.FK} Name=${level3.Name}")
            if (level3.FK == levelId) {
                filterLevels.add(level3)
            }
        }
        mSelectId = baseFragment.outerGetType()
        Logger.d("level fiter size = $filterLevels")
        val contentView = View.inflate(mActivity, R.layout.ucenter_view_dialog_fragment,  null)
        val measureLinearLayoutManager: MeasureLinearLayoutManager =
            MeasureLinearLayoutManager(mActivity)
        measureLinearLayoutManager.setMaxHeight(dp2px(275f).toInt())
        measureLinearLayoutManager.isAutoMeasureEnabled = true
        measureLinearLayoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.pop_recycleView)
        // Tapping the ll_transport area of the content view dismisses the popup.
        contentView.findViewById<LinearLayout>(R.id.ll_transport).setOnClickListener { popupWindow?.dismiss() }
        recyclerView.layoutManager = measureLinearLayoutManager
        val levels = mutableListOf<Level3Entity>()
        // levels is filled below before any click can arrive, so dataPosition indexes the same
        // list the adapter displays.
        AddItemListener(recyclerView, object : ItemCallback {
            override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
                popupWindow?.dismiss()
                baseFragment.outerRequest(levels[dataPosition].ID)
                Logger.d("level3 = ${levels[dataPosition].Name} id = ${levels[dataPosition].ID}")
            }
        })
        // first entry stands for "all" of this level-2 tag
        val tempLevel3 = UnityTagsBo.Level3Entity()
        tempLevel3.Name = resources.getString(R.string.all_txt)
        // The "all" row carries the level-2 ID itself; for example, tag 5 with children 11 and 12
        // gives the rows all(5), 11 and 12, and picking "all" requests 5.
        tempLevel3.ID = titleList[index].ID
        tempLevel3.FK = 0
        levels.add(tempLevel3)


        levels.addAll(filterLevels)
        recyclerView.adapter = object : SimpleAdapter<Level3Entity>(
                R.layout.ucenter_vertification_recycle_item,
                levels
        ) {
            override fun convert(viewHolder: ViewHolder, item: Level3Entity, dataPosition: Int) {
                val txt_tag_item1 = viewHolder.getView<TextView>(R.id.txt_level3)
                txt_tag_item1.text = item.Name
                // Row 0 is highlighted when mSelectId is 0 or equals the level-2 ID. Otherwise the
                // row with a matching ID is highlighted; for example, mSelectId 12 highlights the
                // third row.
                if (mSelectId == item.ID || (mSelectId == 0 && dataPosition == 0)) {
                    txt_tag_item1.setTextColor(mActivity.resources.getColor(R.color.color_527AFF))
                    txt_tag_item1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.component_type_selected, 0)
                } else {
                    txt_tag_item1.setTextColor(mActivity.resources.getColor(R.color.base_gray2))
                    txt_tag_item1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
        // Reusing the single instance keeps the click handler's isShowing and dismiss checks
        // pointing at the popup actually on screen.
        if (popupWindow == null) {
            popupWindow = PopupWindow(contentView)
        } else {
            popupWindow?.apply {
                this.contentView = contentView
            }
        }



        popupWindow?.apply {
            // Whenever the popup closes, the tab's arrow goes back to the down icon, undoing the
            // up icon set when it opened.
            setOnDismissListener {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compont_icon_down, 0)
            }

            width = LinearLayout.LayoutParams.MATCH_PARENT
            var statusBarHeight = KeyWordUtils.getStatusBarHeight(mActivity)
            // Height is the screen height minus 89dp minus the status bar; for example, a 2000px
            // screen with 267px for 89dp and a 75px status bar gives 1658px.
            var height = (ScreenUtil.getScreenHeight(mActivity) - dp2px(89f)).toInt()
            height -= statusBarHeight
            setHeight(height)
            // A call while the popup is already showing closes it instead of showing it again.
            if (!isShowing) {
                // this@ShopCaseCheckedFragment is needed because the parameter named view shadows
                // the fragment's view; the popup drops down beneath the indicator bar.
                showAsDropDown(this@ShopCaseCheckedFragment.view?.findViewById<View>(R.id.fra_indicator),0,0)
            } else {
                dismiss()
            }

        }




    }


    /**
     * Called from onViewCreated before initValue; its body is empty, so the call has no effect.
     */
    private   fun initListener() {

    }

}
