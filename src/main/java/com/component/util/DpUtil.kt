package com.component.util

/** value dp in pixels, the same as value.dp. */
fun getDp(value: Float): Float = value.dp
