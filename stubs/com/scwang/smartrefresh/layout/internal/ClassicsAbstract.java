/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): shared view of the classic
 * header and footer, a row with an arrow, a progress wheel and a title (and an optional second line).
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public abstract class ClassicsAbstract<T extends ClassicsAbstract<T>> extends LinearLayout {
    protected final ImageView mArrowView;
    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    protected final TextView mLastUpdateText;
    private final LinearLayout mTextColumn;

    protected ClassicsAbstract(Context context, AttributeSet attrs, boolean arrowUp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(SmartUtil.dp2px(60));
        int pad = SmartUtil.dp2px(12);
        setPadding(0, pad, 0, pad);

        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new ArrowDrawable(arrowUp));
        int icon = SmartUtil.dp2px(20);
        LayoutParams iconLp = new LayoutParams(icon, icon);
        iconLp.rightMargin = SmartUtil.dp2px(20);
        addView(mArrowView, iconLp);

        // A platform ProgressBar here, while the library draws its wheel with its own progress
        // drawable in an ImageView.
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        LayoutParams progressLp = new LayoutParams(icon, icon);
        progressLp.rightMargin = iconLp.rightMargin;
        addView(mProgressView, progressLp);

        mTextColumn = new LinearLayout(context);
        mTextColumn.setOrientation(VERTICAL);
        mTextColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setId(idByName(context, "srl_classics_title"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setTextColor(0xff666666);
        mTextColumn.addView(mTitleText);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateText.setTextColor(0xff7c7c7c);
        mLastUpdateText.setVisibility(GONE);
        mTextColumn.addView(mLastUpdateText);
        addView(mTextColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The app's code looks the title up by its own resource id (R.id.srl_classics_title), so the
     * id is taken from the app's resources by name; a fresh id when the app has none.
     */
    static int idByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public View getView() {
        return this;
    }

    /**
     * Always Translate here, while the library's classic header and footer let the app choose
     * another style with setSpinnerStyle.
     */
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mLastUpdateText.setTextColor(colors[1] & 0x00ffffff | 0xaa000000);
            Drawable arrow = mArrowView.getDrawable();
            if (arrow instanceof ArrowDrawable) {
                ((ArrowDrawable) arrow).setColor(colors[1]);
            }
        }
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        showProgress(true);
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    protected void showProgress(boolean progress) {
        mProgressView.setVisibility(progress ? VISIBLE : GONE);
        mArrowView.setVisibility(progress ? GONE : VISIBLE);
    }

    /** Title size in sp. */
    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return self();
    }

    /** Arrow and progress size in dp. */
    public T setDrawableSize(float dp) {
        setDrawableArrowSize(dp);
        return setDrawableProgressSize(dp);
    }

    public T setDrawableArrowSize(float dp) {
        resize(mArrowView, dp);
        return self();
    }

    public T setDrawableProgressSize(float dp) {
        resize(mProgressView, dp);
        return self();
    }

    /** Gap between the icons and the text, in dp. */
    public T setDrawableMarginRight(float dp) {
        int px = SmartUtil.dp2px(dp);
        ((LayoutParams) mArrowView.getLayoutParams()).rightMargin = px;
        ((LayoutParams) mProgressView.getLayoutParams()).rightMargin = px;
        requestLayout();
        return self();
    }

    public T setArrowDrawable(Drawable drawable) {
        mArrowView.setImageDrawable(drawable);
        return self();
    }

    private static void resize(View view, float dp) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.width = lp.height = SmartUtil.dp2px(dp);
        view.setLayoutParams(lp);
    }

    /** A plain arrow pointing down (header) or up (footer), drawn in code. */
    static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean up;

        ArrowDrawable(boolean up) {
            this.up = up;
            paint.setColor(0xff666666);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width(), h = b.height(), cx = b.left + w / 2f;
            paint.setStrokeWidth(Math.max(2f, w / 10f));
            float tip = up ? b.top + h * 0.15f : b.bottom - h * 0.15f;
            float tail = up ? b.bottom - h * 0.15f : b.top + h * 0.15f;
            float wing = up ? tip + h * 0.3f : tip - h * 0.3f;
            path.reset();
            path.moveTo(cx, tail);
            path.lineTo(cx, tip);
            path.moveTo(b.left + w * 0.2f, wing);
            path.lineTo(cx, tip);
            path.lineTo(b.right - w * 0.2f, wing);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
