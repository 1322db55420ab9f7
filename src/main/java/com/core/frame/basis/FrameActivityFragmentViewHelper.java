/*
 * Builds the loading dialog shared by FrameActivity and, through it, FrameFragment.
 * createLoadingDialog wraps a view built in code in one Dialog, and showLoadingDialog re-applies
 * the tips and flags on every call before showing it. The view shows a spinner until a Lottie
 * animation is loaded into R.id.lottie_loading, then switches to the animation.
 */
package com.core.frame.basis;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.core.frame.utils.Utils;
import com.galdalix.component.R;

/**
 * Activity与Fragment共用的界面部件:加载框
 */
public final class FrameActivityFragmentViewHelper {
    private FrameActivityFragmentViewHelper() {
    }

    /**
     * 加载框内容:动画(R.id.lottie_loading)与提示文字(R.id.txt_progress_tips)
     * 动画未设置时显示系统进度圈,设置了动画后进度圈隐藏
     */
    public static View getLoadingDialogView(Context context) {
        // Sizes are given in dp and cut to whole pixels; at density 2 the padding is 24 px and the
        // icons are 96 px square.
        int padding = (int) Utils.dp2px(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Translucent black panel with 8dp rounded corners behind the content.
        background.setColor(0x99000000);
        background.setCornerRadius(Utils.dp2px(context, 8));
        root.setBackground(background);

        int size = (int) Utils.dp2px(context, 48);
        final ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        LottieAnimationView lottie = new LottieAnimationView(context);
        lottie.setId(R.id.lottie_loading);
        // Stays hidden until a caller sets a composition on it; no animation is loaded here, so
        // the spinner shows by default.
        lottie.setVisibility(View.GONE);
        lottie.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // Because the views are swapped here, whoever sets an animation later needs no
                // extra code to hide the spinner.
                progressBar.setVisibility(View.GONE);
                lottie.setVisibility(View.VISIBLE);
            }
        });
        root.addView(lottie, new LinearLayout.LayoutParams(size, size));

        TextView tips = new TextView(context);
        tips.setId(R.id.txt_progress_tips);
        tips.setTextColor(Color.WHITE);
        tips.setTextSize(12);
        tips.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer half of the padding; for example, 24 px of padding gives a 12 px gap above the
        // text.
        tipsParams.topMargin = padding / 2;
        root.addView(tips, tipsParams);
        return root;
    }

    /**
     * 创建加载框
     */
    static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(getLoadingDialogView(context));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * 按参数更新并显示加载框
     *
     * @param setting setting[0] 是否可取消(默认可取消), setting[1] 背景是否透明(默认不透明)
     */
    static void showLoadingDialog(Dialog dialog, String tips, boolean... setting) {
        // Defaults are cancelable unless setting[0] is false, and dimmed unless setting[1] is
        // true. Example: {false} gives a non-cancelable dialog with 0.4 dim, and {true, true}
        // gives a cancelable one with no dim.
        boolean cancelable = setting == null || setting.length < 1 || setting[0];
        boolean transparent = setting != null && setting.length > 1 && setting[1];
        TextView tipsView = dialog.findViewById(R.id.txt_progress_tips);
        if (tipsView != null) {
            tipsView.setText(tips);
            // Empty or null tips hide the text, so the panel holds only the spinner or animation.
            tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        }
        dialog.setCancelable(cancelable);
        // Touching outside never closes it; when it is cancelable, only the back key does.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(transparent ? 0f : 0.4f);
        }
        // Repeated calls on a visible dialog only update its text and flags.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
