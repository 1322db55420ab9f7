/*
 * Turns one-finger drags and two-finger pinches on an AnimationImageView into changes of its image
 * matrix, and on release keeps the image from leaving gaps at the view's edges. Each event
 * rebuilds currentMatrix from savedMatrix, the snapshot taken when the gesture began, so movement
 * is measured from that start rather than added up. A GestureDetector, fed after the matrix
 * update, reports double tap, long press and single tap to the registered
 * OnZoomImageClickCallBack. A double tap sets a flag so the following event does not apply the
 * matrix.
 */
package com.zenranex.restart.usercenter.widget.animatorimageview;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MulitPointTouchListener implements View.OnTouchListener {
    /**
     * Created on the first touch because it needs the view's Context.
     */
    private GestureDetector mGestureDetector = null;
    public OnZoomImageClickCallBack zoomImageClickCallBack = null;

    public void setZoomImageClickCallBack(OnZoomImageClickCallBack zoomImageClickCallBack) {
        this.zoomImageClickCallBack = zoomImageClickCallBack;
    }

    AnimationImageView currentView = null;
    Matrix currentMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    /**
     * Holds a GestureMode ordinal: DRAG after the first finger goes down, ZOOM after a second
     * finger lands more than 10 px away, and NONE after any finger lifts.
     */
    int currentMode = GestureMode.NONE.ordinal();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger spacing at the start of a pinch; the zoom scale is the current spacing divided by
     * this.
     */
    float oldDist = 1f;
    /**
     * While set, the next event does not apply currentMatrix to the view, and if that event is a
     * release its edge checks are skipped; the flag then clears.
     */
    boolean doubleClick = false;

    enum GestureMode {NONE, DRAG, ZOOM}

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(view.getContext(), new LearnGestureListener());
            mGestureDetector.setIsLongpressEnabled(true);
        }
        // The cast throws a ClassCastException if the listener is attached to any other view type.
        currentView = (AnimationImageView) view;
        if (currentView != null && currentView.getDrawable() != null) {
            currentView.setScaleType(ImageView.ScaleType.MATRIX);
            float imageWidth = currentView.getWidth();
            float imageHeight = currentView.getHeight();
            float w = currentView.getDrawable().getBounds().width();
            float h = currentView.getDrawable().getBounds().height();
            // minZoom is the scale at which the whole drawable fits the view. For example, a
            // 1000x500 drawable in a 500x500 view gives 0.5 and 1.0, so minZoom is 0.5.
            float minZoomX = imageWidth / w;
            float minZoomY = imageHeight / h;
            float minZoom = minZoomX < minZoomY ? minZoomX : minZoomY;
            // Stops the grandparent from intercepting this gesture; the drag branch releases this
            // when an image edge is reached.
            currentView.getParent().getParent().requestDisallowInterceptTouchEvent(true);

            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Snapshot at gesture start; every later move and release is applied relative
                    // to savedMatrix.
                    currentMatrix.set(currentView.getImageMatrix());
                    savedMatrix.set(currentMatrix);
                    startPoint.set(motionEvent.getX(), motionEvent.getY());
                    currentMode = GestureMode.DRAG.ordinal();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = spacing(motionEvent);
                    // Fingers closer than 10 px are ignored so the scale never divides by a
                    // near-zero distance; the mode stays DRAG in that case.
                    if (oldDist > 10f) {
                        savedMatrix.set(currentMatrix);
                        // The pinch centre is fixed at the midpoint where the second finger lands.
                        midPoint(midPoint, motionEvent);
                        currentMode = GestureMode.ZOOM.ordinal();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (currentMode == GestureMode.DRAG.ordinal()) {
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                        float[] f = new float[9];
                        currentMatrix.getValues(f);
                        // The right edge of the scaled image is the left translation plus the
                        // scaled width.
                        float zoomFixX = f[Matrix.MSCALE_X] * w;
                        float dx = f[Matrix.MTRANS_X];
                        float dxZoom = dx + zoomFixX;
                        // let the parent take the gesture once the image edge is reached
                        if ((dx > 0) || (dxZoom < imageWidth)) {
                            currentView.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else if (currentMode == GestureMode.ZOOM.ordinal()) {
                        float newDist = spacing(motionEvent);
                        if (newDist > 10f) {
                            currentMatrix.set(savedMatrix);
                            // For example, fingers 200 px apart at the start and 300 px apart now
                            // give a scale of 1.5 about midPoint.
                            float scale = newDist / oldDist;
                            currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel the matrix goes back to the gesture-start snapshot.
                    currentMatrix.set(savedMatrix);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    if (!doubleClick) {
                        if (currentMode == GestureMode.DRAG.ordinal()) {
                            currentMatrix.set(savedMatrix);
                            currentMatrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                            float[] f = new float[9];
                            currentMatrix.getValues(f);
                            float zoomFixX = f[Matrix.MSCALE_X] * w;
                            float zoomFixY = f[Matrix.MSCALE_X] * h;
                            float dx = f[Matrix.MTRANS_X];
                            float dy = f[Matrix.MTRANS_Y];
                            float dxZoom = dx + zoomFixX;
                            float dyZoom = dy + zoomFixY;
                            // The whole drag is undone when it leaves a gap at one side. That
                            // happens when the left edge is off-screen while the right edge falls
                            // inside the view, or when the left edge has moved inside while the
                            // right edge is still beyond it. The vertical checks do the same for
                            // the top and bottom.
                            if (((dx < 0) && (dxZoom < imageWidth)) ||
                                    ((dx > 0) && (dxZoom > imageWidth)) ||
                                    ((dy < 0) && (dyZoom < imageHeight)) ||
                                    ((dy > 0) && (dyZoom > imageHeight))) {
                                currentMatrix.set(savedMatrix);
                            }
                        } else if (currentMode == GestureMode.ZOOM.ordinal()) {
                            // The release recomputes the pinch from its own finger spacing rather
                            // than reusing the last move.
                            currentMatrix.set(savedMatrix);
                            float newDist = spacing(motionEvent);
                            float scale = newDist / oldDist;
                            currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            float[] f = new float[9];
                            currentMatrix.getValues(f);
                            float zoomFixX = f[Matrix.MSCALE_X] * w;
                            float zoomFixY = f[Matrix.MSCALE_X] * h;
                            float dx = f[Matrix.MTRANS_X];
                            float dy = f[Matrix.MTRANS_Y];
                            float dxZoom = dx + zoomFixX;
                            float dyZoom = dy + zoomFixY;
                            // A gap at any edge, or a scale below minZoom, snaps the image to
                            // minZoom and centres it along the axis with spare room. For example,
                            // a 1000x500 drawable in a 500x500 view is scaled to 500x250 with dy =
                            // (500 - 250) / 2 = 125.
                            if (((dx < 0) && (dxZoom < imageWidth)) ||
                                    ((dx > 0) && (dxZoom > imageWidth)) ||
                                    ((dy < 0) && (dyZoom < imageHeight)) ||
                                    ((dy > 0) && (dyZoom > imageHeight)) ||
                                    (f[Matrix.MSCALE_X] < minZoom)
                            ) {
                                if (minZoomX < minZoomY) {
                                    dx = 0;
                                    dy = (imageHeight - minZoomX * h) / 2.0f;
                                } else {
                                    dx = (imageWidth - minZoomY * w) / 2.0f;
                                    dy = 0;
                                }
                                f[Matrix.MSCALE_Y] = minZoom;
                                f[Matrix.MSCALE_X] = minZoom;
                                f[Matrix.MTRANS_X] = dx;
                                f[Matrix.MTRANS_Y] = dy;
                                currentMatrix.setValues(f);
                            }
                            // Zooming past eight times minZoom is refused by restoring the
                            // snapshot; for example, with minZoom 0.5 anything above 4.0 is
                            // refused.
                            if (f[Matrix.MSCALE_X] > 8 * minZoom) {
                                currentMatrix.set(savedMatrix);
                            }

                        }
                    }

                    // Any lift ends the gesture, so after one finger of a pinch lifts, the
                    // remaining finger does nothing until a new ACTION_DOWN.
                    currentMode = GestureMode.NONE.ordinal();
                    break;
            }
            if (doubleClick) {
                doubleClick = false;
            } else {
                // The matrix is applied on every event, not only on release, so the image follows
                // the fingers as they move.
                currentView.setImageMatrix(currentMatrix);
            }
            // The detector sees the event after the matrix has been applied, so a double tap found
            // here only affects the following event.
            mGestureDetector.onTouchEvent(motionEvent);
        }

        return true;
    }

    /**
     * Call only while the event has at least two pointers; returns the straight-line distance
     * between the first two.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Forwards detector gestures to zoomImageClickCallBack with the first pointer's position; each
     * call does nothing when no callback is set.
     */
    class LearnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            PointF point = new PointF();
            point.x = e.getX(0);
            point.y = e.getY(0);

            if (zoomImageClickCallBack != null) {
                zoomImageClickCallBack.OnDoubleClickResponse(point);
            }

            doubleClick = true;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            PointF point = new PointF();
            point.x = e.getX(0);
            point.y = e.getY(0);
            if (zoomImageClickCallBack != null) {
                zoomImageClickCallBack.OnLongClickResponse(point);
            }

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            PointF point = new PointF();
            point.x = e.getX(0);
            point.y = e.getY(0);
            if (zoomImageClickCallBack != null) {
                zoomImageClickCallBack.OnSingleTapConfirmed(point);
            }
            return true;
        }
    }
}
