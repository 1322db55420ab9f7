/*
 * Callback for following a 3D animation, with isExit selecting the exit case.
 */
package com.zenranex.restart.shopwindow

/**
 * 用于控制换装界面的3D动画播放跟随
 */
interface DressAnimateFollower {
    fun doFollowAnimation(isExit:Boolean)
}
