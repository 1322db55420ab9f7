@file:JvmName("CheckCanPlayHeplerKt")

package com.component.util

import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter

/**
 * @des 游戏前置条件验证帮助类
 */

lateinit var mCallBack: CheckCanPlayCallBack

lateinit var pView: CheckCanPlayContract.View

/**
 * Built once with the first pView. Later initCheckCanPlay calls change pView, not this presenter.
 */
private val checkCanPlayPresenter by lazy { CheckCanPlayPresenter(pView) }

fun initCheckCanPlay(view: CheckCanPlayContract.View) {
    pView = view
    checkCanPlayPresenter.requestRealNameResult()
}

fun addCheckCanPlayCallBack(callBack: CheckCanPlayCallBack) {
    // Only one callback is kept; each call replaces the last.
    mCallBack = callBack
}
