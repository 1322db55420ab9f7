/*
 * Reports whether input matches; RegisterActivity toggles its register button from it.
 */
package com.zenranex.restart.loginandreg

interface TextWatcherCallBack {
    fun isMatchCondition(isMatch: Boolean)
}
