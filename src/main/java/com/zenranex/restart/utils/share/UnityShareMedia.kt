/*
 * Maps the numeric share types that Unity uses to SDK platforms and back, by a linear search over
 * the entries.
 */
package com.zenranex.restart.utils.share

import com.dallafen.socialize.bean.SHARE_MEDIA

enum class UnityShareMedia(val key: Int, val shareMedia: SHARE_MEDIA?) {
    QQ(0, SHARE_MEDIA.QQ),
    QZONE(1, SHARE_MEDIA.QZONE),
    WEIXIN(2, SHARE_MEDIA.WEIXIN),
    WEIXIN_CIRCLE(3, SHARE_MEDIA.WEIXIN_CIRCLE),
    SINA(4, SHARE_MEDIA.SINA),
    FACEBOOK(6, SHARE_MEDIA.FACEBOOK),
    /**
     * Album saving and system share have no SDK platform, so value2UnityShareMedia never returns
     * them; key 5 has no entry.
     */
    NOTIFY_ALBUM(7, null), // 保存结果到相册
    SYSTEM_SHARE(8, null)  // 系统分享
}

fun key2UnityShareMedia(unityShareType: String): UnityShareMedia? {
    // parseInt throws NumberFormatException on non-numeric input; a number with no entry, such as
    // "5", gives null.
    val key = Integer.parseInt(unityShareType)
    return UnityShareMedia.values().firstOrNull { it.key == key }
}

fun value2UnityShareMedia(shareMedia: SHARE_MEDIA): UnityShareMedia? {
    return UnityShareMedia.values().firstOrNull { it.shareMedia == shareMedia }
}
