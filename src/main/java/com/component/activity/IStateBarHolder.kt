package com.component.activity

/**
 * 沉侵式状态栏接口
 */
interface IStateBarHolder {
    /**
     * 设置状态栏模式
     * @param isLight 是否是亮色系
     */
    fun setStateBarMode(isLight: Boolean)
}
