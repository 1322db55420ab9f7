/*
 * Share targets, of which only FACEBOOK and MESSENGER are acted on by ShareAction and
 * UMShareAPI.isInstall.
 */
package com.dallafen.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SMS,
    SINA,
    FACEBOOK,
    GOOGLEPLUS,
    MESSENGER;

    public SHARE_MEDIA mPlatform;

    public SHARE_MEDIA toSnsPlatform() {
        return this;
    }
}
