package com.zenranex.message.adapter

import android.widget.TextView
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder
import com.zenranex.message.R

/**
 * The lines of a friend or group request: its reasons and the state it reached.
 */
class ReasonAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.message_reason_item, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.reasonTv).text = item
    }
}
