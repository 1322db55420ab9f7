/*
 * Callback contract for per-platform authorization requests: start, completion with a string map,
 * error, and cancel.
 */
package com.dallafen.socialize;

import com.dallafen.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA share_media);

    void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> result);

    void onError(SHARE_MEDIA share_media, int i, Throwable error);

    void onCancel(SHARE_MEDIA share_media, int i);
}
