/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): one picked
 * image, its file (a copy in the app's storage), the content uri it came from and its pixel size.
 */
package com.tseng.pickgallery.bean;

import android.net.Uri;

public class PhotoInfo {
    public String path;
    public Uri uri;
    /** Width in pixels. */
    public int with;
    public int height;

    public PhotoInfo(String path, Uri uri, int with, int height) {
        this.path = path;
        this.uri = uri;
        this.with = with;
        this.height = height;
    }
}
