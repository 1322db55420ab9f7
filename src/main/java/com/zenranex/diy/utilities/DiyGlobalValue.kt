/*
 * Holds editor-wide mutable state, with the draw type starting as EMOJI. A BitmapStackItem's
 * gridBitmap defaults to its own bitmap.
 */
package com.zenranex.diy.utilities

import android.graphics.Bitmap
import com.zenranex.diy.BitmapStackView

object DiyGlobalValue {
    public var diyType = DiyDrawType.EMOJI
    var tempPathBitmap: Bitmap? = null
    var tempTransformBitmap: Bitmap? = null

    data class BitmapStackItem(
            override val bitmap: Bitmap?,
            val gridBitmap: Bitmap? = bitmap
    ) : BitmapStackView.IBitmapItem

}
