/*
 * Binds the PropsShop list into numbered equipment slots. Each slot shows its index label, marks
 * the number flag as selected when hasChoiceEquip is true, and loads the equipment thumbnail,
 * showing a default icon when no URL exists. Only the first list entry shows the first-position
 * view. clickPosition derives a position from the first chosen entry's index.
 */
package com.zenranex.restart.shopwindow.mvp.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.component.util.pictureLoading.ProxyPictureLoad
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.bean.PropsShop
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class PropsEquipAdapter :
    BaseQuickAdapter<PropsShop, BaseViewHolder>(R.layout.shop_item_props_equip) {

    var choicePosition: Int = 0
    override fun convert(helper: BaseViewHolder, item: PropsShop) {
        // indexOf returns the position of the first equal element, so the first-position view
        // depends on list contents rather than on the holder's adapter position.
        val itemSite = data.indexOf(item)

        helper.itemView.findViewById<View>(R.id.first_position).visibility =
            if (itemSite == 0) View.VISIBLE else View.GONE

        // A null hasChoiceEquip is treated as not chosen.
        helper.itemView.findViewById<TextView>(R.id.tv_flag_num).isSelected =
            item.hasChoiceEquip ?: false
        helper.itemView.findViewById<TextView>(R.id.tv_flag_num).text = "${item.index}"

        val thumbUrl = item.equipment?.thumbUrl

        // The default icon is shown when the equipment or its thumbUrl is null, or the URL is
        // empty.
        helper.itemView.findViewById<ImageView>(R.id.iv_default_icon).visibility =
            if (thumbUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        ProxyPictureLoad.getInstance().load(
            mContext,
            thumbUrl,
            R.color.base_gray6,
            helper.itemView.findViewById<ShapeableImageView>(R.id.siv_equipment)
        )

    }

    fun setClickPosition(position: Int) {
        this.choicePosition = position
    }

    val clickPosition: Int
        get() {
            val datas = data
            val any: PropsShop? = datas.firstOrNull { it.hasChoiceEquip ?: false }
            // Example: if the first chosen entry has index 3, this returns 2; with no chosen entry
            // or a null index it returns 0.
            return any?.index?.minus(1) ?: 0
        }

}
