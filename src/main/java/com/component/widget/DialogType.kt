/*
 * Gives each dialog layout a fixed int code, so the choice can be passed as a number.
 */
package com.component.widget

/**
 * The three layouts of RealNameDialog; type is what its arguments carry.
 */
enum class DialogType(val type: Int) {
    DIALOG_REALNAME(0),
    DIALOG_LIMIT_PLAY(1),
    DIALOG_REAL_NAME_GIFT(2)
}
