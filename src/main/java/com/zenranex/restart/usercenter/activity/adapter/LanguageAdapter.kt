/*
 * Fills each row of a language list from a LanguageItem, using the row layout given to
 * BaseQuickAdapter and looking up the row's views by id on every bind.
 */
package com.zenranex.restart.usercenter.activity.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.model.LanguageItem
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class LanguageAdapter : BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.ucenter_item_language) {
    override fun convert(helper: BaseViewHolder?, item: LanguageItem?) {
        // Both arguments are nullable in this override, and a null row or item leaves the view as
        // it was.
        if (item == null || helper == null)
            return
        helper.itemView.findViewById<TextView>(R.id.tv_language_name).text = item.hint
        helper.itemView.findViewById<ImageView>(R.id.iv_choice_icon).visibility = if (item.choice) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The last row has no divider
        helper.itemView.findViewById<View>(R.id.view_divider).visibility = if (helper.adapterPosition == itemCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
