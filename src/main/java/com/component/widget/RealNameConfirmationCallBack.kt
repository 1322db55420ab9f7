/*
 * Single-method callback that passes a DialogType to confirmationClick.
 */
package com.component.widget

interface RealNameConfirmationCallBack {
    fun confirmationClick(dialogType: DialogType)
}
