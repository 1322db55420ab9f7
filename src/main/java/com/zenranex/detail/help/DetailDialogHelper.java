/*
 * Shows a bottom-anchored, full-width dialog with a good option and a no-good option, and reports
 * the pick through RecommendDialogCallBack. showRecommendDialog inflates the layout, styles the
 * window, highlights the option matching the current recommend value and installs two click
 * listeners. Each listener repaints the options to show its own choice and reports a code that
 * depends on both the clicked option and the starting recommend value. It then dismisses the
 * dialog and disables both options.
 */
package com.zenranex.detail.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenranex.detail.R;

public class DetailDialogHelper {
    /**
     * The good option is highlighted when recommend is 1, the no-good option when it is 3, and
     * neither for any other value. activity and callBack are captured by the listeners and used
     * after this method returns.
     */
    public static void showRecommendDialog(final Activity activity, final int recommend, final RecommendDialogCallBack callBack) {
        // The view is inflated with a null parent because the dialog supplies its own container
        // through setView.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.detail_play_recommend, null);
        //构建Dialog(建造者)
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(inflate)
                .setCancelable(true)//返回键和空白处可以操作
                .create();
        // Window styling follows show(). The width and height edits to attributes take effect only
        // once they are passed back through setAttributes at the end.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(null);
        window.setAttributes(attributes);

        RelativeLayout nogoodRl = inflate.findViewById(R.id.nogoodRl);
        RelativeLayout goodRl = inflate.findViewById(R.id.goodRl);
        TextView noGoodTv = inflate.findViewById(R.id.noGoodTv);
        ImageView noGoodIv = inflate.findViewById(R.id.noGoodIv);
        TextView goodTv = inflate.findViewById(R.id.goodTv);
        ImageView goodIv = inflate.findViewById(R.id.goodIv);

        if (recommend == 1) {
            noGoodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
            noGoodIv.setImageResource(R.mipmap.detail_ic_btj_n);
            nogoodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
            goodTv.setTextColor(activity.getResources().getColor(R.color.base_blue1));
            goodIv.setImageResource(R.mipmap.detail_icon_tj_h);
            goodRl.setBackgroundResource(R.drawable.shape_recommend_blue_round18);
        } else if (recommend == 3) {
            noGoodTv.setTextColor(activity.getResources().getColor(R.color.base_blue1));
            noGoodIv.setImageResource(R.mipmap.detail_icon_btj_h);
            nogoodRl.setBackgroundResource(R.drawable.shape_recommend_blue_round18);
            goodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
            goodIv.setImageResource(R.mipmap.detail_icon_tj_n);
            goodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
        } else {
            // Only in the neither-highlighted state are both options made clickable explicitly.
            nogoodRl.setClickable(true);
            goodRl.setClickable(true);
            noGoodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
            noGoodIv.setImageResource(R.mipmap.detail_ic_btj_n);
            nogoodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
            goodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
            goodIv.setImageResource(R.mipmap.detail_icon_tj_n);
            goodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
        }

        nogoodRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noGoodTv.setTextColor(activity.getResources().getColor(R.color.base_blue1));
                noGoodIv.setImageResource(R.mipmap.detail_icon_btj_h);
                nogoodRl.setBackgroundResource(R.drawable.shape_recommend_blue_round18);
                goodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
                goodIv.setImageResource(R.mipmap.detail_icon_tj_n);
                goodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
                // Example: starting from recommend 3, where no-good is already highlighted, this
                // click reports 4; from 1 or any other value it reports 3.
                if (recommend == 3) {
                    callBack.onSelectRecommend(4);
                } else {
                    callBack.onSelectRecommend(3);
                }
                dialog.dismiss();
                // Both options are disabled after the callback and dismissal, so no second choice
                // can be reported from this view.
                nogoodRl.setClickable(false);
                goodRl.setClickable(false);
            }
        });

        goodRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noGoodTv.setTextColor(activity.getResources().getColor(R.color.base_gray1));
                noGoodIv.setImageResource(R.mipmap.detail_ic_btj_n);
                nogoodRl.setBackgroundResource(R.drawable.shape_recommend_round18);
                goodTv.setTextColor(activity.getResources().getColor(R.color.base_blue1));
                goodIv.setImageResource(R.mipmap.detail_icon_tj_h);
                goodRl.setBackgroundResource(R.drawable.shape_recommend_blue_round18);
                // This mirrors the no-good branch: from recommend 1 the callback gets 2, otherwise
                // 1, so four codes are possible in all.
                if (recommend == 1) {
                    callBack.onSelectRecommend(2);
                } else {
                    callBack.onSelectRecommend(1);
                }
                dialog.dismiss();

                nogoodRl.setClickable(false);
                goodRl.setClickable(false);
            }
        });
    }

    /**
     * Receives the code chosen in the dialog: 1 or 2 from the good option, 3 or 4 from the no-good
     * option.
     */
    public interface RecommendDialogCallBack {
        void onSelectRecommend(int recommend);
    }
}
