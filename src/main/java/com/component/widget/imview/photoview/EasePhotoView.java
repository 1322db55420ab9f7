/*
 * Keeps the whole display transform in one Matrix that the ImageView draws with. fit resets it to
 * a centred fit whenever the size or the drawable changes, onScale multiplies zoom steps about the
 * fingers, and one-finger moves translate it. currentScale and the matrix change together on every
 * path, so they stay in step.
 */
package com.component.widget.imview.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that fits the view and can be zoomed with two fingers (1x to MAX_SCALE) and moved
 * with one while zoomed.
 */
public class EasePhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float baseScale = 1f;
    /**
     * This is zoom relative to the fitted picture: 1 means exactly fitted, and fit() resets it.
     */
    private float currentScale = 1f;
    private float lastX;
    private float lastY;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The step is clamped so the total zoom stays in 1..MAX_SCALE. At 3.5 with a
                // factor of 1.5 the target is 4, and the factor actually applied becomes 4 / 3.5,
                // about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
                factor = target / currentScale;
                currentScale = target;
                // Scaling about the focus point keeps the spot between the fingers in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    /** Shows the whole picture, centred. */
    private void fit() {
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();
        // Before layout, or for a drawable with no intrinsic size, the matrix is left as it is.
        if (drawable == null || w == 0 || h == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // A 1000x500 picture in a 500x800 view gives min(0.5, 1.6) = 0.5, so it is drawn 500x250
        // and moved down by (800 - 250) / 2 = 275 px.
        baseScale = Math.min(w / dw, h / dh);
        currentScale = 1f;
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        matrix.postTranslate((w - dw * baseScale) / 2f, (h - dh * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, so a pinch is tracked alongside the panning below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are updated even when no pan happens, so the next move measures
                // from here.
                if (!scaleDetector.isInProgress() && currentScale > 1f && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the lifted pointer is index 0, the remaining finger is at index 1,
                // otherwise at 0. Taking its position stops the picture jumping on the next move.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
                // Lifting at fitted zoom brings the picture back to the centred fit it may have
                // left while zooming.
                if (currentScale <= 1f) {
                    fit();
                }
                performClick();
                break;
            default:
                break;
        }
        // Claiming every event keeps the following moves and pointer-ups coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
