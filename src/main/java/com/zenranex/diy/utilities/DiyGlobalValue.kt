package com.zenranex.diy.utilities

import android.graphics.Bitmap
import com.zenranex.diy.BitmapStackView

object DiyGlobalValue {
    /**
     * saveEdit copies this value into the draft, so it must be set before saving.
     */
    public var diyType = DiyDrawType.EMOJI
    private var tempPathBitmap: Bitmap? = null
    private var tempTransformBitmap: Bitmap? = null


    fun getTempPathBitmap(): Bitmap? {
        return tempPathBitmap
    }

    fun setTempPathBitmap(bmp: Bitmap?) {
        tempPathBitmap = bmp
    }

    fun getTempTransformBitmap(): Bitmap? {
        return tempTransformBitmap
    }

    fun setTempTransformBitmap(bmp: Bitmap?) {
        tempTransformBitmap = bmp
    }

    /**
     * gridBitmap defaults to the same Bitmap instance as bitmap unless one is passed.
     */
    data class BitmapStackItem(
            override val bitmap: Bitmap?,
            val gridBitmap: Bitmap? = bitmap
    ) : BitmapStackView.IBitmapItem

}
