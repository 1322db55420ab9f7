@file:JvmName("ColorPickViewKt")

package com.zenranex.diy.draw

import android.graphics.Color

/**
 * Palette in display order. Keep black, because ColorPickView checks it by default.
 */
val DIY_COLORS = arrayOf(
    Color.parseColor("#FFFFFF"),//白色
    Color.parseColor("#000000"),//黑色

    Color.parseColor("#FF324A"),//红色
    Color.parseColor("#BF16D7"),//紫色
    Color.parseColor("#7060E6"),//紫色2
    Color.parseColor("#10AEFF"),//天蓝色

    Color.parseColor("#53D769"),//绿色
    Color.parseColor("#79C8A6"),//绿色2
    Color.parseColor("#EADFFE"),//浅紫色
    Color.parseColor("#FEA0EC"),//浅红色

    Color.parseColor("#FFA500"),//橙色
    Color.parseColor("#FFDF06") //黄色
)
