/*
 * Maps share platforms to numeric string codes for logging: QQ, QZONE, WEIXIN, WEIXIN_CIRCLE and
 * SINA get "1" to "5", and any other platform gets an empty string.
 */
package com.component.share

import com.dallafen.socialize.bean.SHARE_MEDIA

object LogShareType {
    const val QQ = "1"
    const val QZONE = "2"
    const val WEIXIN = "3"
    const val WEIXIN_CIRCLE = "4"
    const val SINA = "5"
    const val LINK = "6"

    /**
     * 根据SHARE_MEDIA令牌类型返回分享类型
     */
    fun getShareMediaLogType(shareMedia: SHARE_MEDIA): String = when (shareMedia) {
        SHARE_MEDIA.QQ -> QQ
        SHARE_MEDIA.QZONE -> QZONE
        SHARE_MEDIA.WEIXIN -> WEIXIN
        SHARE_MEDIA.WEIXIN_CIRCLE -> WEIXIN_CIRCLE
        SHARE_MEDIA.SINA -> SINA
        else -> ""
    }
}
