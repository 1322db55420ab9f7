/*
 * Wraps the view_triangle_down layout, attached to this RelativeLayout on creation, and exposes
 * its hint text and a boolean show/hide switch.
 */
package com.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.galdalix.component.databinding.ViewTriangleDownBinding

class TriangleDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val viewBing: ViewTriangleDownBinding = ViewTriangleDownBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHint(text: String) {
        viewBing.tvTriangle.text = text
    }

    /**
     * Overloads View.setVisibility(Int): true sets GONE, so the view takes no space, and false
     * sets VISIBLE.
     */
    fun setVisibility(hide: Boolean) {
        visibility = if (hide) {
            GONE
        } else {
            VISIBLE
        }
    }
}
