/*
 * Implements the picker's ImageLoader by handing each path to Glide, center-cropped into the given
 * ImageView.
 */
package com.zenranex.diy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tseng.pickgallery.inter.ImageLoader;

/**
 * Loads the gallery picker's images with Glide, at the size the picker asks for.
 */
public class DiyGlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(context).load(path).centerCrop();
        // A zero or negative width or height skips override, leaving Glide to size the image from
        // the ImageView.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
