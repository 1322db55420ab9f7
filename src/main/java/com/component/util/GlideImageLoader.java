/*
 * Implements the picker's ImageLoader with Glide, centre-cropping every image. A size is forced
 * only when both width and height are positive; otherwise Glide sizes the request from the
 * ImageView.
 */
package com.component.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tseng.pickgallery.inter.ImageLoader;

/**
 * Loads the picker's images with Glide, cropped to the cell (width x height when given).
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(context).load(path).centerCrop();
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
