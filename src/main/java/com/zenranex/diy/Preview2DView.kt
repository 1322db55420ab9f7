/*
 * Shows a 2D preview as stacked images: the content bitmap at the back, a guide image over it, and
 * a small half-transparent badge in the top end corner. setDrawType picks the guide image and
 * preview swaps in the content bitmap.
 */
package com.zenranex.diy

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.component.util.getDp
import com.zenranex.diy.data.source.DrawGuideRepository

class Preview2DView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val ivContent: ImageView

    val ivGuide: ImageView

    init {
        setBackgroundColor(resources.getColor(R.color. color_diy_tools_bg))

        ivContent = ImageView(context)
        addView(ivContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        ivGuide = ImageView(context)
        // Added after ivContent, so the guide is drawn on top of the content.
        addView(ivGuide, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val layoutParams = LayoutParams(getDp(22f).toInt(), getDp(22f).toInt())
        layoutParams.gravity = Gravity.END
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_2d)
            alpha = 0.5f
        }, layoutParams)
    }

    fun setDrawType(drawType: Int) {
        // Takes the resource at position 1 of the guide list; when getGuides returns null the
        // current guide image is left as it is.
        DrawGuideRepository.getInstance().getGuides(drawType)?.let {
            ivGuide.setImageResource(it[1])
        }
    }

    fun preview(bitmap: Bitmap?) {
        ivContent.setImageBitmap(bitmap)
    }
}
