/*
 * Callback that reports a selection as two integer levels and a name.
 */
package com.component.widget

interface ClickCallBack2 {
    fun clickType(level2 : Int,level3 : Int,name:String)
}
