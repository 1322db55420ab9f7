/*
 * Stands in for cn.junhua.android.view (not served by Maven Central): a row of page dots. Every dot is
 * drawn with the unit drawable (or as a faint circle without one), the selected dot filled with the
 * colour.
 */
package cn.junhua.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mSelect;
    private int mColor = 0xff888888;
    private float mRadius;
    private Drawable mUnitDrawable;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        if (mSelect >= mCount) {
            mSelect = Math.max(0, mCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    public void setSelect(int select) {
        if (select >= 0 && select < mCount) {
            mSelect = select;
            invalidate();
        }
    }

    public int getSelect() {
        return mSelect;
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    /** Dot radius in pixels; the gap between dots is one radius too. */
    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setUnitDrawable(Drawable drawable) {
        mUnitDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * mRadius * 2 + Math.max(0, mCount - 1) * mRadius)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mRadius;
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            if (mUnitDrawable != null) {
                mUnitDrawable.setBounds((int) (x - mRadius), (int) (y - mRadius), (int) (x + mRadius), (int) (y + mRadius));
                mUnitDrawable.draw(canvas);
            } else {
                mPaint.setColor(mColor);
                mPaint.setAlpha(0x55);
                canvas.drawCircle(x, y, mRadius, mPaint);
            }
            if (i == mSelect) {
                mPaint.setColor(mColor);
                canvas.drawCircle(x, y, mRadius, mPaint);
            }
            x += mRadius * 3;
        }
    }
}
