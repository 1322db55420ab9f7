/*
 * Supplies one icon tab per entry of datas to a MagicIndicator CommonNavigator, and each entry is
 * used as a drawable resource id. setDataList stores the list, the initially chosen position and
 * the navigator, then refreshes. Tapping a tab other than the last chosen one moves the
 * navigator's selection to it, refreshes, and passes the index to the registered callback.
 * Selection appearance comes only from toggling isSelected on the tab image, because getIndicator
 * returns null and no indicator is drawn.
 */
package com.zenranex.restart.shopwindow.mvp.adpter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import com.component.itface.CallBackT
import com.zenranex.restart.shopwindow.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import q.rorbin.badgeview.DisplayUtil

class IndicatorAdapter : CommonNavigatorAdapter() {
    private var datas: List<Int?>? = null
    private var callback: CallBackT<Int>? = null
    /**
     * Last tapped or set position; used only to ignore repeated taps on the already chosen tab.
     */
    private var preChoicePosition: Int = 0
    /**
     * Needed so a tap can drive the navigator's selection directly; while null, a tap still
     * notifies and reports the index.
     */
    private var commonNavigator: CommonNavigator? = null

    fun setDataList(
        list: List<Int?>,
        position: Int,
        navigator: CommonNavigator
    ): IndicatorAdapter {
        this.datas = list
        preChoicePosition = position
        commonNavigator = navigator
        notifyDataSetChanged()
        return this
    }

    fun callbackValue(call: CallBackT<Int>) {
        this.callback = call
    }

    override fun getCount(): Int {
        return if (datas == null) 0 else datas!!.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        val view = LayoutInflater.from(context).inflate(R.layout.shop_item_icon, null)
        // A null entry leaves the image defined by the layout in place.
        val srcId = datas?.get(index)
        if (srcId != null) view?.findViewById<ImageView>(R.id.iv_second_tag)
            ?.setImageResource(srcId)
        // Gives each tab 10dp of horizontal padding on both sides, converted to pixels for the
        // current display.
        val padding = DisplayUtil.dp2px(context, 10F)
        commonPagerTitleView.setPadding(padding, 0, padding, 0)
        commonPagerTitleView.setContentView(view)
        commonPagerTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    view.findViewById<ImageView>(R.id.iv_second_tag).isSelected = true
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    view.findViewById<ImageView>(R.id.iv_second_tag).isSelected = false
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }
            }
        commonPagerTitleView.setOnClickListener {
            // Example: with position 2 chosen, tapping tab 2 does nothing further, while tapping
            // tab 3 selects it, refreshes, reports 3 and stores 3.
            if (preChoicePosition != index) {
                commonNavigator?.onPageSelected(index)
                notifyDataSetChanged()
                callback?.callBack(index)
            }
            preChoicePosition = index
        }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }
}
