/*
 * Image view that draws its picture inside a rounded rectangle with one square top corner.
 * onLayout caches the view's size, and onDraw builds a path from that size, clips the canvas to
 * it, and then lets the superclass draw the image inside the clip. isLeft_right picks which top
 * corner stays square.
 */
package com.component.widget.imview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ChatIImageView extends AppCompatImageView {

    float width, height;
    /**
     * Only the constructor that takes an int sets this. Views built from XML keep 0 and get the
     * square top-left corner.
     */
    int isLeft_right;

    public ChatIImageView(Context context,int isLeft_right) {
        this(context, null);
        this.isLeft_right = isLeft_right;
        init(context, null);
    }

    public ChatIImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public ChatIImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // draws through a software layer instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }


    /**
     * The corner radius is in canvas pixels, not dp. It is also the smallest size at which
     * clipping starts.
     */
    private float radius = 18;
    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout, width and height are 0, so the image draws unclipped. For
        // example, a 100x60 view is clipped, while a 10x60 view is not.
        if (width >= radius && height > radius) {
            Path path = new Path();
            // With 1, the top-right corner stays square and the other three are rounded. Each
            // quadTo uses the corner itself as its control point, so every curve spans radius
            // pixels along both edges.
            if (isLeft_right == 1) {
                path.moveTo(radius, 0);
                path.lineTo(width, 0);
                path.lineTo(width, height - radius);
                path.quadTo(width, height, width - radius, height);
                path.lineTo(radius, height);
                path.quadTo(0, height, 0, height - radius);
                path.lineTo(0, radius);
                path.quadTo(0, 0, radius, 0);
            } else {
                path.moveTo(0, 0);
                path.lineTo(width - radius, 0);
                path.quadTo(width, 0, width, radius);
                path.lineTo(width, height - radius);
                path.quadTo(width, height, width - radius, height);
                path.lineTo(radius, height);
                path.quadTo(0, height, 0, height - radius);
                path.lineTo(0, 0);
            }

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
