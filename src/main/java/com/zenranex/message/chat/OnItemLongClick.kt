/*
 * A single callback that a list adapter calls with the pressed row's position and view.
 */
package com.zenranex.message.chat

import android.view.View

/**
 * Long press on a row of a list: its position and the row's view.
 */
interface OnItemLongClick {
    fun callBack(position: Int, view: View)
}
