/*
 * Wraps a PopupWindow whose content is inflated once in init. The caller sets the action with
 * setListener and then calls show with the card's view. Each tap runs the most recently set
 * listener.
 */
package com.zenranex.message.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenranex.message.R

/**
 * The small window over a game card in the chat, with one action: forward the card to a friend.
 */
class ChatTranspondPopWindow(context: Context) : PopupWindow(context) {

    /**
     * Null until setListener is called; a tap before then does nothing.
     */
    private var listener: (() -> Unit)? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.chat_transpond_popwindow, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches with a non-null background let a tap outside the window close it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView.findViewById<View>(R.id.txt_transpond).setOnClickListener { listener?.invoke() }
    }

    /**
     * What the forward action does.
     */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Shows the window centred above anchor.
     */
    fun show(anchor: View) {
        // Measured first, because the content has no size before it is shown and the offsets below
        // need it.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centres horizontally: an anchor 300 wide with content 100 wide gives x = 50.
        val x = (anchor.width - contentView.measuredWidth) / 2
        // Lifts the window from below the anchor by the anchor's height plus its own, e.g. -(80 +
        // 40) = -120, so it sits just above the anchor.
        val y = -anchor.height - contentView.measuredHeight
        showAsDropDown(anchor, x, y)
    }
}
