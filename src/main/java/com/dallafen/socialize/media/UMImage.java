/*
 * Image media for ShareAction. Only the File constructor stores anything, and ShareAction reads
 * just that file, so images made from a string or a resource id end the share without any action.
 */
package com.dallafen.socialize.media;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class UMImage {
    private File imgFile;
    private UMImage thumb;

    public UMImage(Context mContext, String shareIcon) {
    }

    public UMImage(Activity mContext, int ic_jubao) {
    }

    public UMImage(Context context, File file) {
        this.imgFile = file;
    }

    public File getImgFile() {
        return imgFile;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage umImage) {
        thumb = umImage;
    }
}
