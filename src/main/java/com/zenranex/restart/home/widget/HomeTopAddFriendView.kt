/*
 * Restyles the friend button in blue. It overrides the FRIEND hooks to use a blue background and
 * blue text. For APPLY it first lets the parent set the label, then replaces the text color with
 * white and the background with a rounded blue drawable at half alpha.
 */
package com.zenranex.restart.home.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import cn.beegs.roundview.RoundDrawable

import com.component.util.ColorUtils
import com.component.widget.BaseAddFriendView
import com.zenranex.restart.home.R

class HomeTopAddFriendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HomeAddFriendView(context, attrs, defStyleAttr) {

    override fun getBgCheck() = R.drawable.bg_btn_blue_10
    override fun getColorCheck() =R.color.base_blue1

    override fun refreshStateShow(state: BaseAddFriendView.ShowState) {
        // The parent runs first so the label and default styling are set; the APPLY block below
        // then overwrites only the color and background.
        super.refreshStateShow(state)
        if (state ==BaseAddFriendView.ShowState.APPLY){
            setTextColor(ColorUtils.getColor(getColorWhite()))
            val drawable = RoundDrawable()
            // 设置是否调整控件的padding，以适应控件四边角的半径大小，防止背景被切
            drawable.setIsRadiusAdjustBounds(true)
            drawable.setBgData(ColorStateList.valueOf(ColorUtils.getColor(R.color.base_blue1)))
            drawable.alpha = 128 //128/255的透明度
            background =drawable
        }
    }

    /**
     * Resource id for white; it is resolved to a color at the single place it is used above.
     */
    private fun getColorWhite() = R.color.white

}
