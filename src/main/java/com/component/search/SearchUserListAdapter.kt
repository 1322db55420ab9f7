/*
 * Binds search results into item_search_user rows: the nickname with the query's characters
 * highlighted, an add-friend button whose state is kept on the item, and an avatar drawn over a
 * background colour. Tapping a row opens the player page for that user.
 */
package com.component.search

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.component.router.ArouterHelper
import com.component.util.ColorUtils
import com.component.widget.BaseAddFriendView
import com.galdalix.component.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class SearchUserListAdapter(list: MutableList<SearchUserBo.SearchUser>) :
    BaseQuickAdapter<SearchUserBo.SearchUser, BaseViewHolder>(R.layout.item_search_user, list) {

    /**
     * Empty by default, so names show without highlights. convert reads it at bind time, so rows
     * that are already bound keep the old highlights until they are bound again.
     */
    private var searchText = ""

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    override fun convert(helper: BaseViewHolder?, item: SearchUserBo.SearchUser) {
        helper?.getView<MatchNameTextView>(R.id.tv_name)?.setTextWithMatch(item.nick, searchText)
        helper?.getView<BaseAddFriendView>(R.id.afv_add)?.apply {
            bindUser(item.userCode, false)
            state = item.showState
            // Writing state changes back to the item means a recycled row gets the latest state
            // back from item.showState.
            setOnStateUpdate { state -> item.showState = state }
            setLogType("7")
        }
        helper?.getView<ImageView>(R.id.iv_avatar)?.apply {
            if (item.headBackground.isNullOrEmpty()) {
                setBackgroundColor(ColorUtils.getColor(R.color.color_e8e7e7))
            } else {
                // A non-empty headBackground must be a colour string that Color.parseColor
                // accepts.
                setBackgroundColor(Color.parseColor(item.headBackground))
            }
            Glide.with(mContext).load(item.headUrl).into(this)
        }

        helper?.itemView?.setOnClickListener {
            val bundle = Bundle()
            bundle.also {
                it.putString("user_code", item.userCode)
                it.putString("VIEW_TRACK_SRC", "2")
            }
            ArouterHelper.startActivity("/home/players_activity", bundle)
        }
    }
}
