/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): how the app
 * loads an image into a view for the picker (the app gives a Glide one).
 */
package com.tseng.pickgallery.inter;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
