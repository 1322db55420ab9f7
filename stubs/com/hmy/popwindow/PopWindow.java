/*
 * Stands in for com.hmy.popwindow (not served by Maven Central): a popup built from a content view.
 * PopDown slides it in at the top of the screen across the whole width, PopUp as a sheet at the
 * bottom, Alert in the middle.
 */
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindow {
    public enum PopWindowStyle {
        PopDown, PopUp, Alert
    }

    private final PopupWindow mPopup;
    private final PopWindowStyle mStyle;
    private final Activity mActivity;

    private PopWindow(Builder builder) {
        mStyle = builder.style;
        mActivity = builder.activity;
        mPopup = new PopupWindow(builder.view,
                mStyle == PopWindowStyle.Alert ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(mStyle == PopWindowStyle.PopUp ? android.R.style.Animation_InputMethod
                : android.R.style.Animation_Dialog);
        if (builder.onDismissListener != null) {
            mPopup.setOnDismissListener(builder.onDismissListener);
        }
    }

    /** Shows the popup in the window of the given view, or of the activity when it has none. */
    private void show(View parent) {
        int gravity = mStyle == PopWindowStyle.PopDown ? Gravity.TOP
                : mStyle == PopWindowStyle.PopUp ? Gravity.BOTTOM : Gravity.CENTER;
        View anchor = parent != null && parent.getWindowToken() != null ? parent
                : mActivity.getWindow().getDecorView();
        mPopup.showAtLocation(anchor, gravity, 0, 0);
    }

    public void dismiss() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    public static class Builder {
        private final Activity activity;
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private View view;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /** Builds the popup and shows it over the window of parent (or of the activity). */
        public PopWindow show(View parent) {
            if (view == null) {
                view = new View(activity);
            }
            PopWindow popWindow = new PopWindow(this);
            popWindow.show(parent);
            return popWindow;
        }
    }
}
