/*
 * A vertical LinearLayout whose background comes from RoundViewHelper and the XML attributes, and
 * is then recoloured with the tools background colour and given new corner radii.
 */
package com.zenranex.diy

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.beegs.roundview.RoundDrawable
import cn.beegs.roundview.RoundViewHelper
import com.component.util.dp
import org.xmlpull.v1.XmlPullParserException

class DiyBottomLayout @Throws(XmlPullParserException::class) @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        RoundViewHelper.compileBg(this, context, attrs, defStyleAttr)

        // The cast assumes compileBg left a RoundDrawable as background; any other background
        // throws ClassCastException.
        with (background as RoundDrawable) {
            setBgData(ColorStateList.valueOf(
                    resources.getColor(R.color.color_diy_tools_bg)))
            setCornerRadii(floatArrayOf(12f.dp,12f.dp,12f.dp,12f.dp,0f,0f,0f,0f))
        }

        orientation = VERTICAL

        // Only the top gets padding: 16dp, converted by the dp extension and truncated to whole
        // pixels.
        setPadding(0, 16f.dp.toInt(), 0, 0)
    }

}
