/*
 * Binds recommended-user rows: the name, a reason text picked by the user's type, the gender icon,
 * the avatar with its background colour, and an add-friend widget. Clicking a row opens the
 * players page with the user code. Both maps use the same type keys, so one type selects both the
 * shown text and the widget's log type.
 */
package com.zenranex.message.chat.friends

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.component.router.ArouterHelper
import com.component.util.ColorUtils
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.zenranex.message.R
import com.zenranex.message.model.RecUserInfo
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class AddFriendListAdapter(list: MutableList<RecUserInfo.UserInfo>) : BaseQuickAdapter<RecUserInfo.UserInfo, BaseViewHolder?>(R.layout.item_add_friends, list) {

    /**
     * 各类型的释义文案
     */
    private val useStateTypeValues: Map<String, String> = mapOf(
            "1" to getString(R.string.rec_user_type_added),
            "2" to getString(R.string.rec_user_type_circle),
            "3" to getString(R.string.rec_user_type_preference),
            "4" to getString(R.string.rec_user_type_active))

    /**
     * 各类型对应的日志类型
     */
    private val useStateLogTypes: Map<String, String> = mapOf("1" to "2", "2" to "3", "3" to "4", "4" to "5")

    private fun getString(resId: Int): String = StringUtil.getString(resId)

    override fun convert(helper: BaseViewHolder?, item: RecUserInfo.UserInfo) {
        if (helper != null) {

            helper.getView<TextView>(R.id.tv_name)?.text = item.nick
            helper.getView<TextView>(R.id.tv_desc)?.text = useStateTypeValues[item.type]
            helper.getView<ImageView>(R.id.iv_sex)?.setImageResource(item.userGenderImg)

            helper.getView<BaseAddFriendView>(R.id.afv_add)?.let {
                it.bindUser(item.userCode, false)
                it.state = item.showState
                // Writing the widget's new state back into the item lets the assignment above
                // restore it when this row is bound again.
                it.setOnStateUpdate { state ->
                    item.showState = state
                }
                it.setLogType(useStateLogTypes[item.type])
            }
            helper.getView<ImageView>(R.id.iv_avatar)?.let {

                // A non-empty headBackground must be a colour string that Color.parseColor
                // accepts, or it throws; an empty or null value falls back to the grey resource.
                it.setBackgroundColor(if (!item.headBackground.isNullOrEmpty()) Color.parseColor(item.headBackground) else ColorUtils.getColor(R.color.color_e8e7e7))
                Glide.with(mContext).load(item.headUrl).into(it)
            }

            helper.itemView.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("user_code", item.userCode)
                    putString("VIEW_TRACK_SRC", "9")
                }
                ArouterHelper.startActivity("/home/players_activity", bundle)
            }
        }

    }
}
