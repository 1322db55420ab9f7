package com.component.util

/**
 * @des 检测是否可以开始游戏的回调
 */
interface CheckCanPlayCallBack {
}
