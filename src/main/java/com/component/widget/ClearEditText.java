/*
 * Extends the AppCompat edit text with a clear button drawn at its right edge. init reads the
 * button mode, the button bitmap and a keyboard flag from XML attributes. On each draw,
 * buttonManager picks the button's visibility by mode, and getRect both places the bitmap and
 * widens the right padding to make room for it, recording the result in mClearStatus. onTouchEvent
 * depends on that padding and flag: a finger lifted inside the padded strip empties the text and
 * calls the optional CancelCallBack.
 */
package com.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.core.logger.Logger;
import com.galdalix.component.R;

import java.lang.reflect.Field;

/**
 * 带清除按钮的EditText
 */

public class ClearEditText extends AppCompatEditText {

    /**
     * True while the button was last laid out as visible; it is assigned only inside getRect, so
     * it reflects the most recent draw.
     */
    private boolean mClearStatus;
    private Bitmap mClearButton;
    private Context mContext;
    /**
     * Right padding captured before any button space is added, so setPadding can always rebuild
     * from it.
     */
    private int mInitPaddingRight;
    private Paint mPaint;
    private ClearButtonMode mClearButtonMode;//清除按钮的模式
    private CancelCallBack cancelCallBack;
    private boolean focusWithKeyboard = true;
    /**
     * Gap in pixels on each side of the icon; for example, 3dp at density 2.0 gives 6px, so 12px
     * in total.
     */
    private int mButtonPadding=dp2px(3); //清除按钮的图标与右边框的边距


    public ClearEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setFocus(){
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        InputMethodManager imm = (InputMethodManager)ClearEditText.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(ClearEditText.this, 0);
    }

    private void init(Context context, AttributeSet attributeSet) {
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ClearEditText);
        focusWithKeyboard = array.getBoolean(R.styleable.ClearEditText_focusWithKeyboard,focusWithKeyboard);
        // Attribute values map 1 to ALWAYS, 2 to WHILEEDITING and 3 to UNLESSEDITING; 0 or any
        // other value gives NEVER.
        int mode = array.getInteger(R.styleable.ClearEditText_clearButtonMode,0);
            switch (mode){
                case 3:
                    mClearButtonMode = ClearButtonMode.UNLESSEDITING;
                    break;

                case 2:
                    mClearButtonMode = ClearButtonMode.WHILEEDITING;
                    break;

                case 1:
                    mClearButtonMode = ClearButtonMode.ALWAYS;
                    break;

                default:
                    mClearButtonMode = ClearButtonMode.NEVER;
                    break;
            }

        int resourseId = array.getResourceId(R.styleable.ClearEditText_clearButtonDrawable,R.drawable.login_close);
        array.recycle();
        // The resource must resolve to a BitmapDrawable because only its bitmap is kept and drawn;
        // any other drawable type makes this cast throw.
        mClearButton = ((BitmapDrawable)getDrawableCompat(resourseId)).getBitmap();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mInitPaddingRight = getPaddingRight();
        try {
            // Swaps the cursor drawable by writing a private TextView field through reflection;
            // any failure is logged and the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this, R.drawable.my_cursor);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }



    //根据清除按钮的模式绘制按钮并调整右内边距
    private void buttonManager(Canvas canvas) {
        switch (mClearButtonMode) {
            case ALWAYS:{
                drawBitmap(canvas, getRect(true));
                break;
            }
            case NEVER: {
                // NEVER still calls getRect so that the padding returns to its initial value and
                // the touch check sees the button as hidden.
                drawBitmap(canvas, getRect(false));
                break;
            }
            case WHILEEDITING: {
                //有焦点且有输入时显示
                drawBitmap(canvas, getRect((hasFocus() && getText().length() > 0)));
                break;
            }
            // This branch skips getRect, so the padding and mClearStatus keep whatever the last
            // draw set.
            case UNLESSEDITING: {
                //不绘制
                break;
            }
            default:{
                //默认与NEVER行为相同
                drawBitmap(canvas, getRect(false));
                break;
            }
        }
    }

    private void setPadding(boolean disply){
        // The button's space is its width plus the gap on each side; for example, a 40px icon with
        // 6px gaps adds 52px.
        int buttonPadding = disply? mClearButton.getWidth()+mButtonPadding+mButtonPadding:0;
        int padding = mInitPaddingRight+buttonPadding;
        this.setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
    }


    private Rect getRect(boolean disply) {
        // The right edge adds scrollX because the canvas scrolls with the text. A width of 500, no
        // scroll and 6px gaps give right 488, and a 40px icon then gives left 448, centred
        // vertically.
        int right =disply? getMeasuredWidth() + getScrollX()-mButtonPadding-mButtonPadding: 0;
        int left =disply? right - mClearButton.getWidth():0;
        int top =disply? (getMeasuredHeight() - mClearButton.getHeight()) / 2:0;
        int buttom =disply? top + mClearButton.getHeight():0;
        // Side effect during drawing: the padding and mClearStatus follow the visibility chosen
        // here, and onTouchEvent relies on both.
        setPadding(disply);//设置内边距
        mClearStatus = disply;
        return new Rect(left, top, right, buttom);
    }

    private void drawBitmap(Canvas canvas, Rect targetRect) {
        if(targetRect != null){
            canvas.drawBitmap(mClearButton,null,targetRect,mPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        buttonManager(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float eventX = event.getX();
            //判断是否点击了删除图标
            float start = getMeasuredWidth() - getPaddingRight();
            if (mClearStatus && eventX - start >= 0) {
                // The error is cleared and the text emptied before the callback runs, so the
                // callback sees an empty field.
                setError(null);
                setText("");
                if(cancelCallBack!=null){
                    cancelCallBack.cancel();
                }
            }
        }
        // The event is passed on in every case, so normal cursor and focus handling still happens
        // after a clear.
        return super.onTouchEvent(event);
    }

    private Drawable getDrawableCompat(int resourseId) {
        Drawable resource;
        //如果是安卓5.0之后设备用new的API
        if(Build.VERSION.SDK_INT > 21) {
            resource = getResources().getDrawable(resourseId,mContext.getTheme());
        }else {
            //否则用老的API
            resource = getResources().getDrawable(resourseId);
        }
       return resource;
    }

    /**
     *
     * @param padding 清除按钮与右边框的边距
     */
    public void setButtonPadding(int padding) {
        // Takes dp and stores pixels; the new gap takes effect on the next draw.
        mButtonPadding=dp2px(padding);
    }

    // @param mClearButtonMode 清除按钮的显示模式
    public void setClearButtonMode(ClearButtonMode mClearButtonMode) {
        this.mClearButtonMode = mClearButtonMode;
    }

    public boolean isShowing() {
        return mClearStatus;
    }

    public int dp2px(float dipValue)
    {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (dipValue * scale + 0.5f);
    }

    public void setCancelCallBack(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public interface CancelCallBack{
        void cancel();
    }

    public enum ClearButtonMode {
        NEVER, // 从不显示
        ALWAYS, // 总是显示
        WHILEEDITING, // 有焦点且有输入时显示
        UNLESSEDITING // 不绘制
    }

}
