/*
 * Attached to an AppBarLayout, it takes nested touch scrolls before the parent behavior does. A
 * downward drag on a fully expanded bar, or an upward drag while stretch remains, moves overScroll
 * through applyOverScroll, which clamps the value, scales the header and notifies the listener.
 * onLayoutChild finds the header and records its height. onStopNestedScroll sends the refresh
 * signal and starts the spring-back, and a new nested scroll cancels that spring-back so the
 * finger takes over where it stopped.
 */
package com.component.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of the profile screens: pulled down further once it is fully open, its header (the
 * first child) stretches, and the listener gets the pull as progress 0..1. Let go after a full pull
 * (progress 1), the listener gets (1, true), the "pull to refresh"; then the header springs back,
 * reported as (progress, false).
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {

    private static final float MAX_OVERSCROLL_DP = 80f;
    private static final long RESTORE_DURATION = 200L;

    private final float maxOverScroll;
    /**
     * This is the current stretch in pixels, kept within 0..maxOverScroll; 0 means the header is
     * at its normal size.
     */
    private float overScroll;
    private View header;
    private int headerHeight;
    private ValueAnimator restoreAnimator;
    private onProgressChangeListener progressChangeListener;

    public AppBarLayoutOverScrollViewBehavior() {
        this(null, null);
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The no-argument constructor passes a null context, so density falls back to 1 and the
        // limit is 80 raw pixels.
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        maxOverScroll = MAX_OVERSCROLL_DP * density;
    }

    public void setOnProgressChangeListener(onProgressChangeListener listener) {
        progressChangeListener = listener;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // The first child is taken as the header once and kept across later layouts.
        if (header == null && abl.getChildCount() > 0) {
            header = abl.getChildAt(0);
        }
        // The height is refreshed only while there is no stretch, so the scale stays measured
        // against the header's normal height.
        if (header != null && overScroll == 0) {
            headerHeight = header.getHeight();
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // When a new touch stops a running spring-back, overScroll keeps the value the animation
        // had reached.
        if (restoreAnimator != null && restoreAnimator.isRunning()) {
            restoreAnimator.cancel();
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // dy < 0 is a downward drag, and getBottom() >= getHeight() means the bar is fully
        // expanded. Only touch scrolls qualify, so a fling never stretches the header.
        if (type == ViewCompat.TYPE_TOUCH && header != null
                && ((dy < 0 && child.getBottom() >= child.getHeight()) || (dy > 0 && overScroll > 0))) {
            // With overScroll 30 and dy -20, the new value is 50; with dy +50 it would be -20,
            // which is clamped to 0.
            applyOverScroll(overScroll - dy);
            // Marking all of dy as consumed keeps the scrolling child still while the header
            // stretches or shrinks.
            consumed[1] = dy;
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl,
                                   @NonNull View target, int type) {
        if (overScroll > 0) {
            // The refresh signal needs a pull that reached the full limit; the spring-back follows
            // either way.
            if (progressChangeListener != null && overScroll >= maxOverScroll) {
                progressChangeListener.onProgressChange(1f, true);
            }
            restore();
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    private void applyOverScroll(float value) {
        overScroll = Math.max(0f, Math.min(maxOverScroll, value));
        if (header != null && headerHeight > 0) {
            // With headerHeight 400 and overScroll 80, the scale is 1.2. The pivot at the top
            // centre makes the header grow downward and out to both sides, and 40 px of a 240 px
            // limit reports progress of about 0.17.
            float scale = 1f + overScroll / headerHeight;
            header.setPivotY(0f);
            header.setPivotX(header.getWidth() / 2f);
            header.setScaleX(scale);
            header.setScaleY(scale);
        }
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChange(overScroll / maxOverScroll, false);
        }
    }

    private void restore() {
        // Each frame goes through applyOverScroll, so the header and the listener follow the
        // animation down to progress 0.
        restoreAnimator = ValueAnimator.ofFloat(overScroll, 0f).setDuration(RESTORE_DURATION);
        restoreAnimator.addUpdateListener(animation -> applyOverScroll((float) animation.getAnimatedValue()));
        restoreAnimator.start();
    }

    /** Pull progress of the open app bar. */
    public interface onProgressChangeListener {
        /**
         * isRefrese is true only for the single call made when a full pull is released.
         */
        void onProgressChange(float progress, boolean isRefrese);
    }
}
