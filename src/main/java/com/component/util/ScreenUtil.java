/*
 * Reads screen sizes, converts dp to pixels from a context's display metrics, and shows or hides
 * the soft keyboard through InputMethodManager. The methods without a context argument use
 * BaseApp.mContext and fall back to the system resources when it is unset. hideInputFouse builds
 * on hideInput, which builds on hideInputMethod.
 */
package com.component.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.component.activity.BaseApp;

/**
 * Screen sizes and the soft keyboard.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static DisplayMetrics getScreenDisplayMetrics() {
        return BaseApp.mContext != null ? BaseApp.mContext.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /** The whole display in pixels, system bars included: {width, height}. */
    public static int[] getRealScreenPx() {
        // Without a context or window manager, the size comes from getScreenDisplayMetrics instead
        // of getRealSize.
        Context context = BaseApp.mContext;
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                return new int[]{size.x, size.y};
            }
        }
        DisplayMetrics dm = getScreenDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The screen in dp: {width, height}. */
    public static int[] getScreenDensitySize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels are divided by density and rounded by adding 0.5: 1080 px at density 2.75 is
        // 392.7 dp, returned as 393.
        return new int[]{(int) (dm.widthPixels / dm.density + 0.5f), (int) (dm.heightPixels / dm.density + 0.5f)};
    }

    public static int dpToPixel(float dp, Context context) {
        // 16 dp at density 2.75 is exactly 44 px; the added 0.5 rounds positive values to the
        // nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStateBarHight(Context context) {
        // Looks up the framework's status_bar_height dimension by name and returns 0 when the id
        // is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the keyboard of the activity's focused view. */
    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token the input
            // method needs.
            view = activity.getWindow().getDecorView();
        }
        hideInputMethod(activity, view);
    }

    /** Hides the keyboard and takes the focus away from the focused view. */
    public static void hideInputFouse(Activity activity) {
        if (activity == null) {
            return;
        }
        // The focused view is taken before hiding, so that same view loses focus afterwards.
        View view = activity.getCurrentFocus();
        hideInput(activity);
        if (view != null) {
            view.clearFocus();
        }
    }

    public static void hideInputMethod(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the field and shows the keyboard for it. */
    public static void showInput(EditText editText, Context context) {
        if (editText == null || context == null) {
            return;
        }
        // The field is made focusable first, since requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
