/*
 * An image view that draws its drawable by blending between two image matrices over a set time,
 * and that attaches a MulitPointTouchListener for drag, pinch and tap handling. EnableAnimation
 * stores the start and end matrices and the duration, then calls invalidate. On each frame onDraw
 * blends scale and translation, applies the blend as the image matrix and requests another frame
 * until the end time, when it settles on the end matrix. onDraw itself uses only the scale and
 * translation values to draw.
 */
package com.zenranex.restart.usercenter.widget.animatorimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimationImageView extends AppCompatImageView {
    MulitPointTouchListener mulitPointTouchListener = null;
    private boolean enableAnimation = false;
    private int animationTime;
    private long animationStartTime;
    private long animationEndTime;
    private float float_epsilon = 0.001f;
    private Matrix currentMatrix;
    private Matrix newMatrix;
    private Matrix oldMatrix;

    /**
     * This works because the constructor always creates the listener; double tap, long press and
     * single tap callbacks are delivered through it.
     */
    public void setClickCallBack(OnZoomImageClickCallBack onZoomImageClickCallBack) {
        if (mulitPointTouchListener != null) {
            mulitPointTouchListener.setZoomImageClickCallBack(onZoomImageClickCallBack);
        }
    }

    public AnimationImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mulitPointTouchListener = new MulitPointTouchListener();
        setOnTouchListener(mulitPointTouchListener);
    }

    /**
     * Enable moving animation
     */
    public void EnableAnimation(Matrix oldMatrix, Matrix newMatrix, int time) {
        this.oldMatrix = oldMatrix;
        this.newMatrix = newMatrix;
        this.enableAnimation = true;
        this.animationStartTime = AnimationUtils.currentAnimationTimeMillis();
        this.animationEndTime = this.animationStartTime + time;
        this.animationTime = time;
        invalidate();
    }

    /**
     * Disable moving animation
     */
    public void DisableAnimation() {
        this.enableAnimation = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d == null)
            return;
        Rect bounds = d.getBounds();
        int bmWidth = bounds.right - bounds.left;
        int bmHeight = bounds.bottom - bounds.top;

        // A drawable with zero width or height is not drawn.
        if (bmWidth == 0 || bmHeight == 0)
            return;

        currentMatrix = getImageMatrix();
        float[] values = new float[9];

        currentMatrix.getValues(values);

        if (enableAnimation) {
            float[] topValues = new float[9];
            oldMatrix.getValues(topValues);
            float[] bottomValues = new float[9];
            newMatrix.getValues(bottomValues);
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            if (currentTime < animationEndTime) {
                // delta runs from 0 at the start toward 1 at the end time. For example, 150 ms
                // into a 300 ms animation gives 0.5, so a scale going from 1 to 3 draws at 2. Only
                // the scale and translation entries are blended; any other entries keep the
                // current matrix's values.
                float delta = (int) (currentTime - animationStartTime) / (float) animationTime;
                values[0] = topValues[0] + (bottomValues[0] - topValues[0]) * delta;
                values[2] = topValues[2] + (bottomValues[2] - topValues[2]) * delta;
                values[4] = topValues[4] + (bottomValues[4] - topValues[4]) * delta;
                values[5] = topValues[5] + (bottomValues[5] - topValues[5]) * delta;
                currentMatrix.setValues(values);
                invalidate();
            } else {
                // Past the end time the end matrix itself is used, so the final state is exact
                // rather than the last blended frame.
                currentMatrix = newMatrix;
                enableAnimation = false;
            }
            setImageMatrix(currentMatrix);
            currentMatrix.getValues(values);
        }

        // Only the scale and translation are applied, and the save count is restored so this
        // transform does not leak into later drawing.
        int sc = canvas.getSaveCount();
        canvas.translate(values[2], values[5]);
        canvas.scale(values[0], values[4]);
        d.draw(canvas);
        canvas.restoreToCount(sc);
    }

}
