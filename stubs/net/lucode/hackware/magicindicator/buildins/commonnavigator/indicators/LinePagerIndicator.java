/*
 * Stands in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line at the bottom of
 * the tab strip under the selected title, sliding to the next title as the pager scrolls. Its width
 * is the whole title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or lineWidth
 * (MODE_EXACTLY).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private final List<Integer> mColors = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** One colour per page, repeating; the line blends between them while scrolling. */
    public void setColors(Integer... colors) {
        mColors.clear();
        mColors.addAll(Arrays.asList(colors));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() > 0 && mLineRect.height() > 0) {
            canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        }
    }

    private float[] span(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.mContentLeft, data.mContentRight};
            case MODE_EXACTLY:
                float center = data.mLeft + data.width() / 2f;
                return new float[]{center - mLineWidth / 2f, center + mLineWidth / 2f};
            default:
                return new float[]{data.mLeft, data.mRight};
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions.isEmpty()) {
            return;
        }
        if (!mColors.isEmpty()) {
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) EVALUATOR.evaluate(positionOffset, current, next));
        }
        // Positions past either end of the list are clamped to the first or last title here. The
        // library instead imitates a title one width further on for each step past the end, so the
        // line can keep sliding beyond the last title.
        PositionData from = mPositions.get(Math.max(0, Math.min(position, mPositions.size() - 1)));
        PositionData to = mPositions.get(Math.max(0, Math.min(position + 1, mPositions.size() - 1)));
        float[] a = span(from);
        float[] b = span(to);
        mLineRect.left = a[0] + (b[0] - a[0]) * positionOffset;
        mLineRect.right = a[1] + (b[1] - a[1]) * positionOffset;
        // Here the line sits flush on the bottom edge and moves linearly with positionOffset. The
        // library also has x and y offsets and start and end interpolators. Its defaults are zero
        // offsets and linear interpolators, so with those defaults both draw the line in the same
        // place.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }
}
