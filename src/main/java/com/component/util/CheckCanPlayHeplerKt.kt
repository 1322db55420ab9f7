/*
 * Holds file-level state for the pre-game checks. initCheckCanPlay stores the view, builds a
 * presenter for it and starts the real-name request at once. addCheckCanPlayCallBack keeps a
 * single callback and replaces any earlier one.
 */
@file:JvmName("CheckCanPlayHeplerKt")

package com.component.util

import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter

/**
 * @des 游戏前置条件验证帮助类
 */

lateinit var mCallBack: CheckCanPlayCallBack

/**
 * lateinit: reading it before initCheckCanPlay throws UninitializedPropertyAccessException.
 */
lateinit var pView: CheckCanPlayContract.View

/**
 * Built again on each initCheckCanPlay call with the current pView.
 */
private var checkCanPlayPresenter: CheckCanPlayPresenter? = null

fun initCheckCanPlay(view: CheckCanPlayContract.View) {
    pView = view
    val presenter = CheckCanPlayPresenter(view)
    checkCanPlayPresenter = presenter
    presenter.requestRealNameResult()
}

fun addCheckCanPlayCallBack(callBack: CheckCanPlayCallBack) {
    mCallBack = callBack
}
