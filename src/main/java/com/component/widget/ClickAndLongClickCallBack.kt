/*
 * Callback with separate no-argument handlers for a click and a long click.
 */
package com.component.widget

interface ClickAndLongClickCallBack {
    fun onClick()
    fun onLongClick()
}
