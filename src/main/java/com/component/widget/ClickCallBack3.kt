/*
 * Callback that reports a selection as two integer levels, a currentSelect value and a name.
 */
package com.component.widget

interface ClickCallBack3 {
    fun clickType(level2 : Int,level3 : Int,currentSelect : Int,name:String)
}
