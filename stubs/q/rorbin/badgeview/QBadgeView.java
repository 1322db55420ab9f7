/*
 * Stands in for q.rorbin.badgeview (not served by Maven Central): a view that draws a round badge
 * with a count or a text over its target. Binding puts the target and the badge into one frame
 * (where the target stood in its parent), so the badge covers the target's area.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private View mTarget;
    private int mNumber;
    private String mText;
    private Drawable mBackground;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xffe84e40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        mOffsetX = mOffsetY = DisplayUtil.dp2px(context, 1);
        setShowShadow(true);
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A null target just returns here, where the library throws IllegalStateException.
        if (targetView == null || (targetView == mTarget && getParent() != null)) {
            return this;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTarget = targetView;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // A target with no parent is only remembered here, where the library throws
        // IllegalStateException.
        if (parent == null) {
            return this;
        }
        if (parent instanceof BadgeContainer) {
            parent.addView(this);
            return this;
        }
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        parent.removeView(targetView);
        BadgeContainer container = new BadgeContainer(getContext());
        container.addView(targetView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, lp);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mNumber = badgeNumber;
        mText = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : badgeNumber == 0 ? null : String.valueOf(badgeNumber);
        show();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mText = TextUtils.isEmpty(badgeText) ? null : badgeText;
        show();
        return this;
    }

    @Override
    public String getBadgeText() {
        return mText;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(2f, 0f, 1f, 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        mBackground = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float density = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mOffsetX = offsetX * density;
        mOffsetY = offsetY * density;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored here and the view is set GONE. The library plays a dismiss
        // animation when animate is set and the badge sits in an activity, and otherwise calls
        // setBadgeNumber(0).
        mText = null;
        mNumber = 0;
        setVisibility(GONE);
    }

    private void show() {
        setVisibility(mText == null ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = mText.isEmpty() ? textHeight / 2f : textHeight * 1.2f;
        float width = mText.isEmpty() ? height : Math.max(height, mTextPaint.measureText(mText) + textHeight * 0.8f);
        Rect area = new Rect();
        Gravity.apply(mGravity, (int) width, (int) height,
                new Rect(0, 0, getWidth(), getHeight()), (int) mOffsetX, (int) mOffsetY, area);
        mBadgeRect.set(area);
        if (mBackground != null) {
            mBackground.setBounds(area);
            mBackground.draw(canvas);
        } else {
            canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        }
        if (!mText.isEmpty()) {
            canvas.drawText(mText, mBadgeRect.centerX(), mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2f,
                    mTextPaint);
        }
    }

    /** The frame that holds a target and its badge. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
