/*
 * Tells game and activity deep links apart from other links and reads query parameters from a
 * parsed link.
 */
package com.zenranex.restart.home.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 外部链接(deep link)解析
 */
public class UrlParse {

    /**
     * 带scheme和host、指向游戏或活动页的链接(xxx://map/info?mapId=1, xxx://activity/info?activityId=1)才需要跳转到对应页面
     */
    public static boolean IsSpecialUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String page = uri.getHost() + uri.getPath();
        return !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost())
                && (page.contains("map/info") || page.contains("activity/info"));
    }

    /**
     * 取链接中的参数, 没有时返回null
     */
    public static String getUriParam(Uri uri, String key) {
        // Uri.getQueryParameter throws on an opaque URI, so such links return null here.
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }
}
