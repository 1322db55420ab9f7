/*
 * Binds each related map entry to a game_item_adapter_bottom1 row, setting the map name and
 * loading its image with Glide.
 */
package com.zenranex.detail.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.component.activity.BaseApp
import com.component.model.search.DetailModel
import com.zenranex.detail.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class RelevantGameAdapter(relevants: List<DetailModel.RelevantMapListBean>) :
    BaseQuickAdapter<DetailModel.RelevantMapListBean, BaseViewHolder>(
      R.layout.game_item_adapter_bottom1, relevants
    ) {


    override fun convert(helper: BaseViewHolder, item: DetailModel.RelevantMapListBean) {
        val name = helper.getView<TextView>(R.id.bottom_name)
        val iconUrl = helper.getView<ImageView>(R.id.bottom_avtar)
        // A null or empty name leaves the row's text and color untouched, so a recycled row can
        // still show an earlier entry's name.
        if (!TextUtils.isEmpty(item.mapName)) {
            name.text = item.mapName
            name.setTextColor(BaseApp.mContext.resources.getColor(R.color.base_gray1))
        }

        // Without an image URL no load starts; otherwise the placeholder shows until Glide
        // finishes loading.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            Glide.with(mContext)
                .load(item.imgUrl)
                .placeholder(R.drawable.deflut_bg_icon_1_1)
                .into(iconUrl)
        }
    }
}
