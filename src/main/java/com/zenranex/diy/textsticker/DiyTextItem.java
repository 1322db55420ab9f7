package com.zenranex.diy.textsticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.zenranex.diy.texture.DiyTextureItem;

/**
 * A line of text placed on the texture editor. It is drawn into a bitmap, so it moves, turns and
 * scales like a picture sticker; changing the text or its colour redraws that bitmap in place.
 */
public class DiyTextItem extends DiyTextureItem {

    /** The text shown; set through setText. */
    public String mText;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View doodle;
    private int transX;
    private int transY;

    public DiyTextItem(Context context, View doodle) {
        super(context);
        this.doodle = doodle;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20 * density);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        boolean first = bitmap == null;
        mText = text;
        render();
        if (first) {
            init(bitmap, doodle);
            center.offset(transX, transY);
        }
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        render();
    }

    public int getTransX() {
        return transX;
    }

    /** Shifts the text from the middle of the view by this many pixels to the right. */
    public void setTransX(int transX) {
        center.offset(transX - this.transX, 0);
        this.transX = transX;
    }

    public int getTransY() {
        return transY;
    }

    /** Shifts the text from the middle of the view by this many pixels down. */
    public void setTransY(int transY) {
        center.offset(0, transY - this.transY);
        this.transY = transY;
    }

    /** True while the text still stands where it was put, not yet moved, turned or scaled. */
    public boolean isInitPosition() {
        return !isMoved();
    }

    private void render() {
        if (mText == null) {
            return;
        }
        String text = mText.isEmpty() ? " " : mText;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(textPaint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(textBitmap).drawText(text, 0, -metrics.ascent, textPaint);
        setBitmap(textBitmap);
    }
}
