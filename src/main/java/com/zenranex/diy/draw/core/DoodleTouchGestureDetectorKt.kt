/*
 * Holds a shared tag and the log function that the gesture listener calls.
 */
@file:JvmName("DoodleTouchGestureDetectorKt")

package com.zenranex.diy.draw.core

const val TAG = "DoodleTouch"

fun log(info: String) {
}
