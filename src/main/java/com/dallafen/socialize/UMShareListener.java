/*
 * Share result callbacks. For Facebook, onStart follows the shown dialog and then the SDK outcome
 * arrives, while Messenger shares call nothing.
 */
package com.dallafen.socialize;

import com.dallafen.socialize.bean.SHARE_MEDIA;

public abstract class UMShareListener {
    public abstract void onResult(SHARE_MEDIA platform);

    public abstract void onCancel(SHARE_MEDIA platform);

    public abstract void onStart(SHARE_MEDIA platform);

    public abstract void onError(SHARE_MEDIA platform, Throwable t);
}
