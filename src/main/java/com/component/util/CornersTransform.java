/*
 * A Glide BitmapTransformation whose identity is ID plus radius. equals, hashCode and
 * updateDiskCacheKey all derive from these same two values, so Glide's memory and disk caches
 * reuse a result only for an equal radius.
 */
package com.component.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target size, then round the corners by radius pixels.
 */
public class CornersTransform extends BitmapTransformation {

    private static final String ID = "com.component.util.CornersTransform";

    private final int radius;

    public CornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight. The rounded corners
        // therefore fall on the drawn edges, not on parts that later get cut away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8 the key is the UTF-8 bytes of ID followed by "8". Changing ID or this
        // format gives new keys, so earlier disk-cache entries are not reused.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
