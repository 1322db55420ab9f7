/*
 * A pen pairs a tool type with the Paint it draws with, and each tool type carries a display name.
 */
package com.zenranex.diy.draw.core

import android.graphics.Paint

interface IDoodlePen {

    enum class PenType(val penName: String) {
        // 画笔
        PEN("画笔"),

        //橡皮擦
        ERASER("橡皮擦"),

        // 直线
        LINE("直线"),

        //矩形
        RECT("矩形"),

        //圆形
        CIRCLE("圆形"),

        //三角形
        DELTA("三角形");

    }

    var type: PenType

    var paint: Paint
}
