/*
 * Binds each SkinColor to a row: the inner circle is always filled with the item's hex color, and
 * the stroke ring shows in that color only while isChoice is true. A click on an unchosen row
 * marks it chosen, clears the flag on preChoiceItem, makes the row the new preChoiceItem, redraws
 * the list and forwards the color to the parent fragment, so setDefaultChoiceColor and
 * setParentFragment should run before clicks.
 */
package com.zenranex.restart.shopwindow.mvp.adpter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.component.model.bean.SkinColor
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.restart.shopwindow.ChangeDecorationFragment
import com.zenranex.restart.shopwindow.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class SkinColorAdapter : BaseQuickAdapter<SkinColor, BaseViewHolder>(R.layout.shop_item_skin_color) {

    var preChoiceItem: SkinColor? = null
    var baseFragment: ChangeDecorationFragment? = null

    override fun convert(helper: BaseViewHolder, item: SkinColor) {
        // Color is stored without the leading hash; parseColor throws for text that is not six or
        // eight hex digits.
        val color = Color.parseColor("#" + item.Color)
        if (item.isChoice == true) {
            helper.itemView.findViewById<ShapeableImageView>(R.id.stroke_color).visibility =
                View.VISIBLE
            helper.itemView.findViewById<ShapeableImageView>(R.id.stroke_color)
                .setStrokeColor(ColorStateList.valueOf(color))
        } else
            helper.itemView.findViewById<ShapeableImageView>(R.id.stroke_color).visibility =
                View.GONE
        helper.itemView.findViewById<ShapeableImageView>(R.id.circle_color)
            .setBackgroundColor(color)

        helper.itemView.setOnClickListener {
            if (item.isChoice != true) {
                item.isChoice = true
                preChoiceItem?.isChoice = false
                preChoiceItem = item
                // The whole list is rebound so both the old and new rows redraw their ring.
                notifyDataSetChanged()
                setColorToJs(item)
            }
        }
    }

    fun setDefaultChoiceColor(choiceItem: SkinColor) {
        preChoiceItem = choiceItem
    }

    fun setColorToJs(color: SkinColor) {
        baseFragment?.setColorToJs(color)
    }

    fun setParentFragment(fragment: ChangeDecorationFragment) {
        this.baseFragment = fragment
    }
}
