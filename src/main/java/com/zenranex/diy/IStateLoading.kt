/*
 * Declares a pair of methods for showing and hiding a loading state.
 */
package com.zenranex.diy

interface IStateLoading {

    fun showLoading()

    fun hideLoading()

}
