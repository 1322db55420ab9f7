/*
 * Converts dp to pixels with the system display metrics, for example 8f.dp is 16f at density 2.
 */
@file:JvmName("FloatExtKt")

package com.component.util

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
