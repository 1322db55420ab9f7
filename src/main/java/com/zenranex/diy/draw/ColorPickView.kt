/*
 * Shows a horizontal strip of ColorCheckView swatches, one per DIY_COLORS entry, in a RecyclerView
 * added as this layout's only child. Tapping a swatch stores its color in checkColor, reports it
 * to the listener, and rebinds every row so the swatch whose color matches appears checked.
 */
package com.zenranex.diy.draw

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenranex.diy.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class ColorPickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as black, so the black swatch appears checked at first; assigning it from outside
     * does not rebind the rows.
     */
    var checkColor = Color.BLACK
    private var onColorCheckListener: OnColorCheckListener? = null

    init {
        val recyclerView = RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            val colors = DIY_COLORS.toList()
            val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_tools_color, colors) {
                override fun convert(helper: BaseViewHolder?, item: Int) {
                    helper?.getView<ColorCheckView>(R.id.pickView)?.also {
                        it.color = item
                        // The checked state compares color values, so two entries with the same
                        // value would both appear checked.
                        it.isCheck = item == checkColor
                    }
                }
            }
            adapter.setOnItemClickListener { _, _, i ->
                checkColor = colors[i]
                onColorCheckListener?.onColorCheck(checkColor)
                // Every row is rebound because the previously checked swatch must be cleared as
                // well as the new one marked.
                adapter.notifyDataSetChanged()
                it.postInvalidate()
            }
            it.adapter = adapter
        }
        addView(recyclerView)
    }

    fun setOnColorCheckListener(onColorCheckListener: OnColorCheckListener?) {
        // Passing null removes the listener, after which taps still change checkColor.
        this.onColorCheckListener = onColorCheckListener
    }

    interface OnColorCheckListener {
        fun onColorCheck(checkColor: Int)
    }
}
