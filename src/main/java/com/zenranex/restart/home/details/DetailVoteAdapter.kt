/*
 * Binds each VoteUserInfo to a row that shows a 25dp round avatar loaded with Glide and an
 * optional card background color. Rows after position 0 get a negative left margin. The init block
 * stores the constructor's activity in a lateinit field, which convert uses for dp conversion and
 * image loading.
 */
package com.zenranex.restart.home.details

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.component.widget.RoundmageView
import com.core.frame.utils.Utils
import com.core.logger.Logger
import com.zenranex.restart.home.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class DetailVoteAdapter (activity: Activity, data: List<VoteUserInfo>) : BaseQuickAdapter<VoteUserInfo, BaseViewHolder>(R.layout.home_detail_vote_adapter_item, data) {
    lateinit var activity: Activity
    override fun convert(helper: BaseViewHolder, item: VoteUserInfo) {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = Utils.dp2px((activity), 25f).toInt()
        layoutParams.height = Utils.dp2px((activity), 25f).toInt()
        val rl = helper.getView<RelativeLayout>(R.id.rl)
        val iv = helper.getView<RoundmageView>(R.id.main_game_avtar)
        val cardView = helper.getView<CardView>(R.id.userBg)
        // Avatars after the first overlap the previous one
        if (helper.adapterPosition==0){
            layoutParams.leftMargin=0
            rl.layoutParams=layoutParams
        }else{
            // Margins are in pixels, so this -15 is not scaled by screen density.
            layoutParams.leftMargin=-15
            rl.layoutParams=layoutParams
        }
        if (item.bg != null) {
            try {
                // If bg cannot be parsed, parseColor throws; the exception is logged and the card
                // color stays as it was.
                cardView.setCardBackgroundColor(Color.parseColor(item.bg))
            } catch (e: Exception) {
                Logger.e(e.message)
            }

        }
        Glide.with(activity).load(item.url).into(iv)

    }

    init {
        this.activity = activity
    }
}
