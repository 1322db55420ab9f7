/*
 * Keeps the selection as two fractions of the bar, normalizedMin and normalizedMax. It converts
 * them to milliseconds for callers and to pixels for drawing. ACTION_DOWN picks the handle within
 * reach, each ACTION_MOVE moves it, and up or cancel releases it. A moved handle stays inside the
 * bar and at least the minimum cut gap from the other. Drawing shades everything outside the
 * handles and draws lines along the top and bottom of the kept part. The value range is fixed at
 * construction.
 */
package com.component.videocut.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bar over the frame strip that picks the part of a video to keep: a handle at each end,
 * values in milliseconds between the bar's min and max. The handles stay at least min_cut_time
 * apart. The listener hears of every move of a handle (or only of the release, when it is not told
 * while dragging).
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin,
                                         Thumb pressedThumb);
    }

    private static final int THUMB_WIDTH_DP = 12;

    /**
     * The value range the bar spans, in milliseconds. Both selected values are mapped into it.
     */
    private final long absoluteMin;
    private final long absoluteMax;
    /** Selected values as a share (0..1) of the bar. */
    private double normalizedMin = 0d;
    /**
     * The setters and dragging both keep 0 <= normalizedMin <= normalizedMax <= 1. Starting at 0
     * and 1 selects the whole range.
     */
    private double normalizedMax = 1d;
    private long minCutTime = 0;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener listener;
    /**
     * The handle being dragged. It is set on ACTION_DOWN and cleared on up or cancel; while it is
     * null, touches move nothing.
     */
    private Thumb pressedThumb;

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint linePaint = new Paint();
    private final float thumbWidth;

    public RangeSeekBar(Context context, long absoluteMinValuePrim, long absoluteMaxValuePrim) {
        super(context);
        absoluteMin = absoluteMinValuePrim;
        absoluteMax = absoluteMaxValuePrim;
        // 12 dp in pixels: at density 3 a handle is 36 px wide. The track is the view width minus
        // one handle on each side.
        thumbWidth = THUMB_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        shadePaint.setColor(Color.parseColor("#99000000"));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(thumbWidth / 4);
        setFocusable(true);
    }

    public void setSelectedMinValue(long value) {
        // Clamped between 0 and the current max, so a value above the max pins the min to the max.
        // The minimum cut gap applies only while dragging.
        normalizedMin = Math.max(0d, Math.min(valueToNormalized(value), normalizedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // The mirror of the min setter: the max is kept between the current min and 1.
        normalizedMax = Math.min(1d, Math.max(valueToNormalized(value), normalizedMin));
        invalidate();
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /** The shortest part (ms) that can be picked. */
    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private double valueToNormalized(long value) {
        // An empty range would divide by zero, so every value maps to the start.
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        // Example: with a range of 0..60000 ms, the value 15000 gives 0.25.
        return (value - absoluteMin) / (double) (absoluteMax - absoluteMin);
    }

    private long normalizedToValue(double normalized) {
        // Rounds back to whole milliseconds: 0.25 of 0..60000 gives 15000.
        return Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    private float normalizedToScreen(double normalized) {
        // Fraction 0 sits one handle width in from the left edge, and 1 sits one handle width in
        // from the right edge. With width 1000 and 36 px handles, that gives 36 and 964.
        return (float) (thumbWidth + normalized * (getWidth() - 2 * thumbWidth));
    }

    private double screenToNormalized(float x) {
        float range = getWidth() - 2 * thumbWidth;
        // A view no wider than two handles has no track, so every touch maps to 0.
        if (range <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - thumbWidth) / range));
    }

    private double minGapNormalized() {
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        // The minimum cut as a fraction of the range: 3000 ms of a 60000 ms range is 0.05. It is
        // capped at 1 when the cut is longer than the whole range.
        return Math.min(1d, minCutTime / (double) (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Unless the parent fixes a height, the bar is five handle widths tall.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbWidth * 5) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = normalizedToScreen(normalizedMin);
        float right = normalizedToScreen(normalizedMax);
        int height = getHeight();
        // The shade stops at the outer edge of each handle, so the handles sit just outside the
        // kept span.
        canvas.drawRect(0, 0, left - thumbWidth, height, shadePaint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), height, shadePaint);
        canvas.drawLine(left, 0, right, 0, linePaint);
        canvas.drawLine(left, height, right, height, linePaint);
        canvas.drawRect(left - thumbWidth, 0, left, height, thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, height, thumbPaint);
    }

    private Thumb thumbAt(float x) {
        // Measures from each handle's centre, which lies half a handle outside the range edge, and
        // accepts a touch within one and a half handle widths. When both handles are in reach, as
        // with a short selection, the closer one wins, and MIN wins a tie.
        float min = normalizedToScreen(normalizedMin) - thumbWidth / 2;
        float max = normalizedToScreen(normalizedMax) + thumbWidth / 2;
        boolean nearMin = Math.abs(x - min) <= thumbWidth * 1.5f;
        boolean nearMax = Math.abs(x - max) <= thumbWidth * 1.5f;
        if (nearMin && nearMax) {
            return Math.abs(x - min) <= Math.abs(x - max) ? Thumb.MIN : Thumb.MAX;
        }
        return nearMin ? Thumb.MIN : nearMax ? Thumb.MAX : null;
    }

    private void moveThumb(float x) {
        double value = screenToNormalized(x);
        double gap = minGapNormalized();
        if (pressedThumb == Thumb.MIN) {
            // MIN can neither leave the bar nor pass max minus the gap. With max 0.8 and a gap of
            // 0.05, a drag to 0.9 stops at 0.75.
            normalizedMin = Math.max(0d, Math.min(value, normalizedMax - gap));
        } else if (pressedThumb == Thumb.MAX) {
            // MAX can neither leave the bar nor come closer than the gap above min. With min 0.2
            // and a gap of 0.05, a drag to 0.1 stops at 0.25.
            normalizedMax = Math.min(1d, Math.max(value, normalizedMin + gap));
        }
        invalidate();
    }

    private void notifyListener(int action) {
        if (listener != null) {
            // isMin repeats pressedThumb == MIN. action is the MotionEvent code, and ACTION_CANCEL
            // is reported as ACTION_UP.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = thumbAt(event.getX());
                if (pressedThumb == null) {
                    // A touch away from both handles goes to the default View handling and is not
                    // claimed.
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // Stops the parent and its ancestors from intercepting the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                notifyListener(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    moveThumb(event.getX());
                    if (notifyWhileDragging) {
                        notifyListener(MotionEvent.ACTION_MOVE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // The release position is applied once more before the last notify, so the
                    // listener gets the final values even when move notifications are off.
                    moveThumb(event.getX());
                    notifyListener(MotionEvent.ACTION_UP);
                }
                setPressed(false);
                pressedThumb = null;
                return true;
            default:
                // Other actions, such as extra pointers, are consumed with no effect.
                return true;
        }
    }
}
