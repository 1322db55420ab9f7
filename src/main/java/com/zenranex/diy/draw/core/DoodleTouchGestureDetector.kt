/*
 * A TouchGestureDetector that uses a DefaultOnTouchGestureListener for the doodle and lets callers
 * attach one more listener.
 */
package com.zenranex.diy.draw.core

import android.content.Context

class DoodleTouchGestureDetector constructor(context: Context, doodle: IDoodle, private val listener: DefaultOnTouchGestureListener
= DefaultOnTouchGestureListener(doodle)) : TouchGestureDetector(context, listener) {

    /**
     * The attached listener gets the callbacks that the default listener passes on.
     */
    fun attachListener(attachListener: OnTouchGestureListener) {
        listener.attachListener(attachListener)
    }

}
