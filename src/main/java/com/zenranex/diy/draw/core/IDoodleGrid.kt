/*
 * A doodle surface that also carries grid bitmaps, counts, line width and cell size.
 */
package com.zenranex.diy.draw.core

import android.graphics.Bitmap

interface IDoodleGrid : IDoodle {

    var backgroundGridBitmap: Bitmap?

    val gridBitmap: Bitmap?

    var gridNum: Int

    var unitNum: Int

    var gridLineWidth: Int

    var gridSize: Float

}
