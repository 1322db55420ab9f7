/*
 * Inflates the tab layout into itself and fills its label and icon from the tab name and icon
 * attributes given in XML.
 */
package com.zenranex.diy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenranex.diy.databinding.LayoutDiyMainTabBinding

class DiyMainTabView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        with(LayoutDiyMainTabBinding.inflate(LayoutInflater.from(context), this, true)) {
            with(context.obtainStyledAttributes(attrs, R.styleable.DiyMainTabView)) {
                val tabName = getString(R.styleable.DiyMainTabView_codeview_div_main_tab_name)
                // A missing icon attribute yields 0, which is still passed to setImageResource.
                val tabIcon = getResourceId(R.styleable.DiyMainTabView_codeview_div_main_tab_icon, 0)
                // Recycled only after both values are read, because the typed array must not be
                // read once recycled.
                recycle()

                tvTabName.text = tabName
                ivTabIcon.setImageResource(tabIcon)
            }
        }
    }

}
