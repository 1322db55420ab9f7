package com.component.constant;

/**
 * Keys of values kept in shared preferences and bundles.
 */
public class SpConstans {

    /** SP_Device key of the chosen host type (UrlConstans.typHost). */
    public static final String URL_TYPE = "url_type";
    /** Bundle key telling the login screen where it was opened from. */
    public static final String FROM = "from";
    /** FROM value: opened by a web page through the JS bridge. */
    public static final String WEBJS = "webjs";
}
