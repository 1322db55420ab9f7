/*
 * Tracks a pinch from raw MotionEvents. Each call recomputes focus and span from the pointers
 * still down, resets the baseline whenever a finger is added or lifted, and drives the listener
 * through onScaleBegin, onScale and onScaleEnd. Between calls it keeps the in-progress flag and
 * three spans: the baseline for the slop test, the span at the last accepted onScale, and the
 * current span. Callers must feed every touch event in order.
 */
package com.zenranex.diy.draw.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Pinch detector for the doodle views. Unlike the framework's ScaleGestureDetector, its span slop
 * and minimum span can be set, so a doodle can start zooming after a one-pixel pinch.
 * <p>
 * The focus is the mean of the pointers still down; the span is twice the mean distance of those
 * pointers from the focus, so for two fingers it is the distance between them.
 */
public class ScaleGestureDetectorApi27 {

    public interface OnScaleGestureListener {
        boolean onScale(ScaleGestureDetectorApi27 detector);

        boolean onScaleBegin(ScaleGestureDetectorApi27 detector);

        void onScaleEnd(ScaleGestureDetectorApi27 detector);
    }

    private final OnScaleGestureListener mListener;

    private int mSpanSlop;
    private int mMinSpan;

    private float mFocusX;
    private float mFocusY;
    private float mCurrSpan;
    private float mPrevSpan;
    private float mInitialSpan;
    private boolean mInProgress;

    public ScaleGestureDetectorApi27(Context context, OnScaleGestureListener listener) {
        mListener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Defaults in pixels, scaled from the device touch slop; setSpanSlop and setMinSpan
        // replace them.
        mSpanSlop = configuration.getScaledTouchSlop() * 2;
        mMinSpan = configuration.getScaledTouchSlop() * 3;
    }

    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        final boolean streamEnd = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // DOWN starts a new stream, and UP or CANCEL end it; any running gesture is ended either
        // way, and end events need no further work.
        if (action == MotionEvent.ACTION_DOWN || streamEnd) {
            if (mInProgress) {
                mInProgress = false;
                mListener.onScaleEnd(this);
            }
            mInitialSpan = 0;
            if (streamEnd) {
                return true;
            }
        }

        // The pointer that is going up no longer counts for focus and span.
        final boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
        final int skipIndex = pointerUp ? event.getActionIndex() : -1;
        final int count = event.getPointerCount();
        // On POINTER_UP the lifting finger is still in the event, so it is skipped and left out of
        // the divisor.
        final int div = pointerUp ? count - 1 : count;
        float sumX = 0;
        float sumY = 0;
        for (int i = 0; i < count; i++) {
            if (i == skipIndex) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        final float focusX = div > 0 ? sumX / div : 0;
        final float focusY = div > 0 ? sumY / div : 0;
        float devX = 0;
        float devY = 0;
        for (int i = 0; i < count; i++) {
            if (i == skipIndex) continue;
            devX += Math.abs(event.getX(i) - focusX);
            devY += Math.abs(event.getY(i) - focusY);
        }
        devX = div > 0 ? devX / div : 0;
        devY = div > 0 ? devY / div : 0;
        // Two fingers at (0,0) and (100,0): focus (50,0), mean deviation 50 in x and 0 in y, span
        // hypot(100, 0) = 100.
        final float span = (float) Math.hypot(devX * 2, devY * 2);

        mFocusX = focusX;
        mFocusY = focusY;

        final boolean configChanged = action == MotionEvent.ACTION_POINTER_DOWN || pointerUp;
        if (configChanged) {
            // A finger was added or lifted: the span is measured afresh from here.
            if (mInProgress) {
                mInProgress = false;
                mListener.onScaleEnd(this);
            }
            mInitialSpan = mPrevSpan = mCurrSpan = span;
        }

        // After a finger change a pinch may begin at once; otherwise the span must first move more
        // than the slop away from the baseline. The listener can refuse by returning false from
        // onScaleBegin.
        if (!mInProgress && div >= 2 && span >= mMinSpan
                && (configChanged || Math.abs(span - mInitialSpan) > mSpanSlop)) {
            // When this happens on a MOVE, the onScale below runs with a factor of exactly 1.
            mPrevSpan = mCurrSpan = span;
            mInProgress = mListener.onScaleBegin(this);
        }

        if (action == MotionEvent.ACTION_MOVE) {
            mCurrSpan = span;
            if (mInProgress) {
                // Dropping to one finger, or below the minimum span, ends the gesture instead of
                // scaling.
                if (div < 2 || span < mMinSpan) {
                    mInProgress = false;
                    mListener.onScaleEnd(this);
                } else if (mListener.onScale(this)) {
                    // If onScale returns false the previous span is kept, so the factor builds up:
                    // with prev 100, a refused 110 and then 120 gives 1.2.
                    mPrevSpan = mCurrSpan;
                }
            }
        }
        return true;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    public float getCurrentSpan() {
        return mCurrSpan;
    }

    public float getPreviousSpan() {
        return mPrevSpan;
    }

    /**
     * The change since the last accepted onScale: 1 means no change, 2 twice as far apart.
     */
    public float getScaleFactor() {
        // Guards against a zero previous span, e.g. before any span has been measured.
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1f;
    }

    public void setSpanSlop(int spanSlop) {
        mSpanSlop = spanSlop;
    }

    public void setMinSpan(int minSpan) {
        mMinSpan = minSpan;
    }
}
