/*
 * Stands in for Android-PickerView's wheel (com.contrarywind), which Maven Central does not serve: a
 * vertical wheel of text items. The item in the middle band (between two divider lines) is the
 * current one; dragging or flinging turns the wheel, which then settles on the nearest item and tells
 * its OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> mItems = new ArrayList<>();
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    /** Scrolled distance in pixels: the current item is mScroll / mItemHeight, rounded. */
    private float mScroll;
    private float mLastY;
    private VelocityTracker mVelocity;
    private ValueAnimator mAnimator;
    private OnItemSelectedListener mListener;
    private String mLabel = "";
    private boolean mCenterLabel = true;
    private int mLastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        mItemHeight = textSize * 2.2f;
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(0xffa8a8a8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize * 1.1f);
        mCenterPaint.setColor(0xff2a2a2a);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xffd5d5d5);
        mDividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    /** Items are shown by their picker text (IPickerViewData) or their string value. */
    public void setItems(List<?> items) {
        // The library's wheel has no setItems and takes its items through setAdapter with a
        // WheelAdapter; this list form is the stub's own.
        mItems.clear();
        if (items != null) {
            for (Object item : items) {
                mItems.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        setCurrentItem(Math.min(getCurrentItem(), Math.max(0, mItems.size() - 1)));
        requestLayout();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setCurrentItem(int index) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        int max = Math.max(0, mItems.size() - 1);
        int clamped = Math.max(0, Math.min(index, max));
        mScroll = clamped * mItemHeight;
        mLastReported = clamped;
        invalidate();
    }

    public int getCurrentItem() {
        if (mItems.isEmpty()) {
            return 0;
        }
        int index = Math.round(mScroll / mItemHeight);
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    /** A unit after the items' text, e.g. a year sign. */
    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    /** true: the label is only drawn after the middle item; false: after every item. */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : mItems) {
            textWidth = Math.max(textWidth, mCenterPaint.measureText(item + mLabel));
        }
        int width = resolveSize((int) textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mDividerPaint);
        int first = (int) Math.floor(mScroll / mItemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = Math.max(0, first); i < mItems.size() && i <= first + VISIBLE_ITEMS + 2; i++) {
            float y = centerY + i * mItemHeight - mScroll;
            boolean center = Math.abs(y - centerY) < mItemHeight / 2f;
            Paint paint = center ? mCenterPaint : mOuterPaint;
            String text = mItems.get(i) + (center || !mCenterLabel ? mLabel : "");
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.removeAllListeners();
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                mScroll = Math.max(0, Math.min(mScroll - dy, (mItems.size() - 1) * mItemHeight));
                invalidate();
                return true;
            // A tap without dragging only settles back on the current item here, while the
            // library's wheel also scrolls to an item that is tapped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                float velocity = mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                settle(velocity);
                return true;
            default:
                return true;
        }
    }

    private void settle(float velocityY) {
        int target = Math.round((mScroll - velocityY * 0.15f) / mItemHeight);
        target = Math.max(0, Math.min(target, mItems.size() - 1));
        final int index = target;
        mAnimator = ValueAnimator.ofFloat(mScroll, index * mItemHeight);
        mAnimator.setDuration(200);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mScroll = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mScroll = index * mItemHeight;
                invalidate();
                if (index != mLastReported) {
                    mLastReported = index;
                    if (mListener != null) {
                        mListener.onItemSelected(index);
                    }
                }
            }
        });
        mAnimator.start();
    }
}
