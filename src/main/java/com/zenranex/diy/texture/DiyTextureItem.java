package com.zenranex.diy.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * A picture placed on the texture editor (a built-in sticker or a photo). It keeps its centre, scale
 * and turn; while selected it shows a frame with a delete handle on the top-left corner and a
 * rotate/scale handle on the bottom-right one.
 */
public class DiyTextureItem implements IStickerItem {

    /** The smallest side an item may be scaled down to, in pixels. */
    private static final float MIN_SIDE = 24f;

    protected final float density;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Bitmap bitmap;
    protected final PointF center = new PointF();
    protected float scale = 1f;
    protected float rotateAngle = 0f;
    private boolean drawHelpTool = true;
    private boolean moved = false;

    private final RectF helpBox = new RectF();
    private final RectF dstRect = new RectF();

    public DiyTextureItem(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(density);
        helpPaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.WHITE);
    }

    /**
     * Places the bitmap in the middle of the view, scaled down so its longer side is at most half of
     * the view's shorter side.
     */
    public void init(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (viewWidth > 0 && viewHeight > 0) {
            center.set(viewWidth / 2f, viewHeight / 2f);
            float maxSide = Math.min(viewWidth, viewHeight) / 2f;
            float longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            scale = longSide > maxSide ? maxSide / longSide : 1f;
        } else {
            center.set(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            scale = 1f;
        }
    }

    /** Changes the picture, keeping the centre, scale and turn. */
    protected void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, true);
    }

    @Override
    public void draw(Canvas canvas, boolean enableDrawHelp) {
        if (canvas == null || bitmap == null) {
            return;
        }
        computeRects();
        canvas.save();
        canvas.rotate(rotateAngle, center.x, center.y);
        canvas.drawBitmap(bitmap, null, dstRect, bitmapPaint);
        if (enableDrawHelp && drawHelpTool) {
            float radius = handleRadius();
            canvas.drawRect(helpBox, helpPaint);
            // Delete handle: red with a cross.
            handlePaint.setColor(Color.parseColor("#E53935"));
            canvas.drawCircle(helpBox.left, helpBox.top, radius, handlePaint);
            float d = radius / 2;
            canvas.drawLine(helpBox.left - d, helpBox.top - d, helpBox.left + d, helpBox.top + d, markPaint);
            canvas.drawLine(helpBox.left - d, helpBox.top + d, helpBox.left + d, helpBox.top - d, markPaint);
            // Rotate and scale handle: blue with a ring.
            handlePaint.setColor(Color.parseColor("#527AFF"));
            canvas.drawCircle(helpBox.right, helpBox.bottom, radius, handlePaint);
            canvas.drawCircle(helpBox.right, helpBox.bottom, d, markPaint);
        }
        canvas.restore();
    }

    @Override
    public void updatePos(float dx, float dy) {
        center.offset(dx, dy);
        moved = true;
    }

    /**
     * The rotate handle was dragged from (oldx, oldy) by (dx, dy): the item turns by the angle the
     * handle swept around the centre and scales by the change of its distance from the centre.
     */
    @Override
    public void updateRotateAndScale(float oldx, float oldy, float dx, float dy) {
        if (bitmap == null) {
            return;
        }
        float oldVx = oldx - center.x;
        float oldVy = oldy - center.y;
        float newVx = oldVx + dx;
        float newVy = oldVy + dy;
        float oldLen = (float) Math.hypot(oldVx, oldVy);
        float newLen = (float) Math.hypot(newVx, newVy);
        if (oldLen > 0 && newLen > 0) {
            float newScale = scale * newLen / oldLen;
            float minScale = MIN_SIDE / Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()));
            scale = Math.max(newScale, minScale);
            double oldAngle = Math.toDegrees(Math.atan2(oldVy, oldVx));
            double newAngle = Math.toDegrees(Math.atan2(newVy, newVx));
            rotateAngle = (float) ((rotateAngle + newAngle - oldAngle) % 360);
        }
        moved = true;
    }

    @Override
    public float getRoatetAngle() {
        return rotateAngle;
    }

    @Override
    public RectF getDetectDeleteRect() {
        computeRects();
        return handleRect(helpBox.left, helpBox.top);
    }

    @Override
    public RectF getDetectRotateRect() {
        computeRects();
        return handleRect(helpBox.right, helpBox.bottom);
    }

    @Override
    public RectF getHelpBox() {
        computeRects();
        return helpBox;
    }

    @Override
    public void setDrawHelpTool(boolean drawHelpTool) {
        this.drawHelpTool = drawHelpTool;
    }

    @Override
    public boolean isDrawHelpTool() {
        return drawHelpTool;
    }

    /** Whether (x, y) falls inside the item's turned frame. */
    public boolean contains(float x, float y) {
        if (bitmap == null) {
            return false;
        }
        computeRects();
        float[] p = unrotate(x, y);
        return helpBox.contains(p[0], p[1]);
    }

    /** True until the item is moved, turned or scaled. */
    protected boolean isMoved() {
        return moved;
    }

    private void computeRects() {
        float halfW = bitmap == null ? 0 : bitmap.getWidth() * scale / 2;
        float halfH = bitmap == null ? 0 : bitmap.getHeight() * scale / 2;
        dstRect.set(center.x - halfW, center.y - halfH, center.x + halfW, center.y + halfH);
        float pad = 4 * density;
        helpBox.set(dstRect.left - pad, dstRect.top - pad, dstRect.right + pad, dstRect.bottom + pad);
    }

    private float handleRadius() {
        return 10 * density;
    }

    /** The touch area of a handle at a corner of the unturned frame, in view coordinates. */
    private RectF handleRect(float cornerX, float cornerY) {
        float[] p = rotate(cornerX, cornerY);
        float r = handleRadius() * 1.5f;
        return new RectF(p[0] - r, p[1] - r, p[0] + r, p[1] + r);
    }

    private float[] rotate(float x, float y) {
        return turn(x, y, rotateAngle);
    }

    private float[] unrotate(float x, float y) {
        return turn(x, y, -rotateAngle);
    }

    private float[] turn(float x, float y, float degrees) {
        double rad = Math.toRadians(degrees);
        float vx = x - center.x;
        float vy = y - center.y;
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        return new float[]{center.x + vx * cos - vy * sin, center.y + vx * sin + vy * cos};
    }
}
