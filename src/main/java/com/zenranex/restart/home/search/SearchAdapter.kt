/*
 * Binds search result rows to the home_search_item layout. It highlights the current query inside
 * each map name and loads the cover and creator avatar with Glide. It formats the collect and play
 * counts. A row click opens the game detail route with the map id and image URL, then records two
 * statistics events that share one parameter map.
 */
package com.zenranex.restart.home.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.model.search.SearchModel
import com.component.router.ArouterHelper
import com.component.search.MatchNameTextView
import com.component.util.CountUtil
import com.component.util.StatUtil
import com.zenranex.restart.home.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class SearchAdapter(activity: Context, data: MutableList<SearchModel.ListBean>) :
    BaseQuickAdapter<SearchModel.ListBean, BaseViewHolder>(R.layout.home_search_item, data) {
    var activity: Context? = activity
    /**
     * Query text used for highlighting. It stays empty until setSearchStr is called, and rows
     * already bound keep their old highlight until they are rebound.
     */
    var str: String = ""

    override fun convert(helper: BaseViewHolder, item: SearchModel.ListBean) {
        val gameIcon = helper.getView<ImageView>(R.id.iv_game)
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        val searchNum = helper.getView<TextView>(R.id.tv_search_num)
        // The safe call skips highlighting if the layout has no such view.
        helper.getView<MatchNameTextView>(R.id.tv_game_name)?.setTextWithMatch(
            item.mapName,
            str
        )
        val username = helper.getView<TextView>(R.id.tv_username)

        // A new listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("p_paramter", item.mapId)
                putString("url", item.imgUrl)
            }
            ArouterHelper.startActivity("/detail/game_detail_activity", bundle)

            // The same map is mutated and passed to both events, so "y_01" carries map_id, the
            // index and fromid.
            val map = AppConfig.getParamter(activity)
            map["map_id"] = item.mapId.toString()
            // adapterPosition is zero-based, so the first row is reported as "1".
            map["query_result_location_index"] = (1 + helper.adapterPosition).toString()

            // The `!!` throws if the activity field has been set to null.
            StatUtil.clickEvent(activity!!, "e_006_07", map)
            map["fromid"] = "11"
            StatUtil.clickEvent(activity!!, "y_01", map)
        }

        Glide.with(activity!!).load(item.imgUrl).placeholder(R.drawable.deflut_bg_icon_1_1)
            .into(gameIcon)
        Glide.with(activity!!).load(item.mapCreaterHeadUrl).centerCrop().into(avatar)
        helper.getView<TextView>(R.id.tv_nice_num).text = CountUtil.format(item.collectNum)
        searchNum?.text = CountUtil.format(item.playNum)
        username.text = item.mapCreateUserNick
        // The background is set only when a colour string is present. Color.parseColor throws on
        // an unparseable value, which is caught, so the view keeps whatever background it already
        // had.
        item.mapCreateUserHeadBackground?.apply {
            try {
                avatar.setBackgroundColor(Color.parseColor(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes effect on rows bound after this call.
     */
    fun setSearchStr(searchStr: String) {
        this.str = searchStr
    }
}
