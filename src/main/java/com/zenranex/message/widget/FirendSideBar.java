/*
 * A vertical letter index bar. setB collects the distinct non-null letters of a User list in
 * sorted order, and onDraw splits the view height into equal slots, one letter per slot. A touch
 * maps its y position to a slot; when the slot changes, the bar notifies the listener, updates the
 * popup TextView and calls FirendInterface.back with y. Lifting the finger clears the selection.
 * The entry "~" is always displayed as "#".
 */
package com.zenranex.message.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenranex.message.R;
import com.zenranex.message.inter.FirendInterface;
import com.zenranex.restart.greendao.dbdao.table.User;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class FirendSideBar extends View {
    /**
     * Letters to draw, in TreeSet order. "~" compares greater than every ASCII letter, so its "#"
     * slot lands at the bottom.
     */
    public List<String> b = new ArrayList<String>();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into b of the highlighted slot; -1 means none.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private Paint bgPaint = new Paint();
    private TextView mTextDialog;
    FirendInterface firendInterface;
    /**
     * Removes duplicate letters and sorts the rest before they are copied into b.
     */
    TreeSet<String> sortedLetters = new TreeSet<>();

    public FirendSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FirendSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirendSideBar(Context context) {
        super(context);
    }


    public void setB(List<User> list) {
        sortedLetters.clear();
        b.clear();
        for (User user : list) {
            if (user.letter != null) {
                sortedLetters.add(user.letter);
            }
        }
        if (sortedLetters.size() > 0) {
            b.addAll(sortedLetters);
        }
        // postInvalidate may be called off the UI thread, so setB can run from a background
        // callback.
        postInvalidate();
    }

    /**
     * Whenever mTextDialog is non-null, the touch handler calls firendInterface.back, so a dialog
     * must come with a non-null interface.
     */
    public void setTextView(FirendInterface firendInterface, TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
        this.firendInterface = firendInterface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (b.size() > 0) {
            // Integer division: a height of 530 with 26 letters gives slots of 20, leaving 10
            // pixels unused at the bottom.
            int singleHeight = height / b.size();
            for (int i = 0; i < b.size(); i++) {
                paint.setColor(getContext().getResources().getColor(R.color.base_gray2));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                bgPaint.setAntiAlias(true);
                paint.setTextSize(24);
                bgPaint.setColor(getContext().getResources().getColor(R.color.transparent));
                if (i == choose) {
                    paint.setColor(getContext().getResources().getColor(R.color.white));
                    paint.setFakeBoldText(true);
                    bgPaint.setColor(getContext().getResources().getColor(R.color.color_527AFF));
                }
                String valueText = "";
                if (b.get(i).equals("~")) {
                    valueText = "#";
                } else {
                    valueText = b.get(i);
                }
                // Centres the glyph horizontally and puts its baseline 20 pixels above the slot's
                // bottom. The circle behind it is a fixed 15-pixel radius nudged 7 right and 8 up.
                float xPos = width / 2 - paint.measureText(valueText) / 2.0f;
                float yPos = singleHeight * i + singleHeight - 20;
                canvas.drawCircle(xPos + 7, yPos - 8, 15, bgPaint);
                canvas.drawText(valueText, xPos, yPos, paint);
                // Both paints are reset after each letter so the highlight colour and bold text do
                // not carry into the next slot; their style is set again at the top of the loop.
                bgPaint.reset();
                paint.reset();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps the touch to a slot: with a height of 520 and 26 letters, y = 130 gives 6.5,
        // truncated to slot 6. A y at or past the bottom gives an index of at least b.size(),
        // which the range check below skips.
        final int c = (int) ((y / getHeight()) * (b.size()));

        switch (action) {
            case MotionEvent.ACTION_UP:
                //设置背景为透明
                setBackground(new ColorDrawable(0));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                // Callbacks fire only when the finger enters a different slot, so dragging inside
                // one slot does not repeat them.
                if (oldChoose != c) {
                    if (c >= 0 && c < b.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(b.get(c));
                        }
                        if (mTextDialog != null) {
                            String valueText = "";
                            if (b.get(c).equals("~")) {
                                valueText = "#";
                            } else {
                                valueText = b.get(c);
                            }
                            mTextDialog.setText(valueText);
                            mTextDialog.setVisibility(View.VISIBLE);
                            firendInterface.back(y);
                        }

                        choose = c;
                        invalidate();
                    }
                }

                break;
        }
        // Consumes every event so the bar keeps receiving the whole gesture, including the
        // ACTION_UP that clears the selection.
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

}
