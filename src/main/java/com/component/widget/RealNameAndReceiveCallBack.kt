/*
 * Single-method callback that hands a DialogType to realNameAndReceive.
 */
package com.component.widget

interface RealNameAndReceiveCallBack {
    fun realNameAndReceive(dialogType: DialogType)
}
