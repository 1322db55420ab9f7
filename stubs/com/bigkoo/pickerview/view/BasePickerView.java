/*
 * Stands in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: the
 * sheet a picker shows at the bottom of the activity over a dimmed backdrop (or in a dialog), with
 * show/dismiss, and outside taps closing it when allowed.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    private final boolean mDialog;
    private final boolean mOutSideCancelable;
    private Dialog mShownDialog;
    private boolean mShowing;

    protected BasePickerView(Context context, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        mDialog = isDialog;
        mOutSideCancelable = outSideCancelable;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(isDialog ? Color.TRANSPARENT : 0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mOutSideCancelable) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        rootView.addView(contentContainer, lp);
    }

    /** Finds a view of the picker by id (the app looks up the top bar and its buttons). */
    public <V extends View> V findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * The picker appears at once with no animation, unlike Android-PickerView, whose non-dialog
     * picker slides up from the bottom when shown.
     */
    public void show() {
        if (mShowing) {
            return;
        }
        if (mDialog) {
            mShownDialog = new Dialog(context);
            mShownDialog.setContentView(rootView);
            mShownDialog.setCancelable(mOutSideCancelable);
            mShownDialog.setOnDismissListener(d -> mShowing = false);
            mShownDialog.show();
        } else {
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            if (rootView.getParent() == null) {
                decor.addView(rootView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mShowing = true;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * The picker is removed at once here, while Android-PickerView first plays its slide-out
     * animation and removes the view only when that animation ends.
     */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mShownDialog != null) {
            mShownDialog.dismiss();
            mShownDialog = null;
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The app finds these views by its own id names (rv_topbar, btnCancel, btnSubmit, ...). */
    protected int idByName(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    /** Top bar: cancel on the left, title in the middle, confirm on the right. */
    protected View buildTopBar(String title, int titleSize, int titleColor, int cancelColor,
                               View.OnClickListener submit) {
        float density = context.getResources().getDisplayMetrics().density;
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(idByName("rv_topbar"));
        bar.setBackgroundColor(0xfff5f5f5);
        Button cancel = new Button(context);
        cancel.setId(idByName("btnCancel"));
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(cancelColor);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, left);
        TextView titleView = new TextView(context);
        titleView.setId(idByName("tvTitle"));
        titleView.setText(title);
        titleView.setTextSize(titleSize);
        titleView.setTextColor(titleColor);
        RelativeLayout.LayoutParams middle = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, middle);
        Button ok = new Button(context);
        ok.setId(idByName("btnSubmit"));
        ok.setText(android.R.string.ok);
        ok.setTextColor(0xff057dff);
        ok.setBackgroundColor(Color.TRANSPARENT);
        ok.setOnClickListener(submit);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(ok, right);
        bar.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        return bar;
    }
}
