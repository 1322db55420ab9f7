/*
 * Binds a list of Int image resources to item_texture rows. Glide loads each one into
 * stickerItemIv with a CornersTransform(12) applied.
 */
package com.zenranex.diy

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.component.util.CornersTransform
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

/**
 * 贴图Adapter
 */
class DiyStickerAdapter(private val activity: Context, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_texture, data) {
    /**
     * The Int item is passed directly to Glide's load, so it is treated as a resource id.
     */
    override fun convert(helper: BaseViewHolder, item: Int?) {
        val stickerItemIv = helper.getView<ImageView>(R.id.stickerItemIv)
        Glide.with(activity).load(item).apply(RequestOptions().transform(CornersTransform(12))).into(stickerItemIv)
    }
}
