/*
 * Builds and shows a full-width, centered popup for a promotional item described by a PopupInfo,
 * loading its image with rounded corners. Tapping the image logs a click event and then routes by
 * the target URL: URLs containing map/info or map/openGame have the number after '=' passed to the
 * game detail route, and any other URL opens in WebActivity. The dialog is dismissed after each
 * tap. Every dismissal stores a show-again preference through PopupSPTool, taken from the checkbox
 * unless frequency is 0.
 */
package com.zenranex.restart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.AppConfig;
import com.component.diy.PopupSPTool;
import com.component.model.PopupInfo;
import com.component.router.ArouterHelper;
import com.component.util.StatUtil;
import com.component.widget.webview.WebActivity;

import java.util.Map;

public class PopupDialog {

    /**
     * popupInfo.data must be non-null, and so must targetUrl, because the click handler calls
     * contains on it before either try block.
     */
    public static void showActionDialog(MainActivity activity, PopupInfo popupInfo) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.action_dialog, null);
        Dialog builder = new AlertDialog.Builder(activity).setView(contentView)
                .setCancelable(true).create();
        builder.show();
        builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Window window = builder.getWindow();
        window.setGravity(Gravity.CENTER);
        //去掉dialog的可用区
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Stretches the dialog across the screen width while its height follows the content; with
        // the zero decor padding and null background, only the inflated layout is drawn.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.getWindow().setBackgroundDrawable(null);
        window.setAttributes(lp);


        LinearLayout actionLl = contentView.findViewById(R.id.actionLl);

        // An allowClose of 0 hides the actionLl row; any other value, including negatives, shows
        // it.
        if (popupInfo.data.allowClose == 0) {
            actionLl.setVisibility(View.GONE);
        } else {
            actionLl.setVisibility(View.VISIBLE);
        }

        ImageView logoIv = contentView.findViewById(R.id.actionLogoIv);
        CheckBox checkBox = contentView.findViewById(R.id.actionNoPopup);

        // Loads asynchronously into logoIv with corners rounded by a radius of 20 pixels.
        Glide.with(activity).load(popupInfo.data.backImg).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(logoIv);

        logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged with the popup id before any navigation, so it is recorded even if the
                // parsing below fails.
                StatUtil.INSTANCE.clickEvent(activity, "s_08", "e_activate", "" + popupInfo.data.id);

                // Only the substring test picks the branch, so a URL containing both map/info and
                // map/openGame is handled here.
                if (popupInfo.data.targetUrl.contains("map/info")) {
                    try {
                        // The map id is the text after the first '='; for example a URL ending in
                        // map/info?id=42 gives parse[1] = 42. With no '=', parse[1] is out of
                        // range, and text like 42&b fails parseInt; either exception is caught, so
                        // nothing opens or is logged, but the dialog is still dismissed.
                        String[] parse = popupInfo.data.targetUrl.split("=");
                        int mapId = Integer.parseInt(parse[1]);
                        Bundle bundle = new Bundle();
                        bundle.putString("p_paramter", String.valueOf(mapId));
                        ArouterHelper.startActivity("/detail/game_detail_activity", bundle);

                        // Adds the map id and a fromid of 12 to the shared parameter map from
                        // AppConfig before logging y_01.
                        Map p = AppConfig.getParamter(activity);
                        p.put("map_id", "" + mapId);
                        p.put("fromid", "12");
                        StatUtil.INSTANCE.clickEvent(activity, "y_01", p);
                    } catch (Exception e) {

                    }
                } else if(popupInfo.data.targetUrl.contains("map/openGame")) {
                    try {
                        String[] parse = popupInfo.data.targetUrl.split("=");
                        int mapId = Integer.parseInt(parse[1]);
                        Bundle bundle = new Bundle();
                        bundle.putString("p_paramter", String.valueOf(mapId)); 
                        ArouterHelper.startActivity("/detail/game_detail_activity", bundle);

                        Map p = AppConfig.getParamter(activity);
                        // This branch logs the raw parse[1] text rather than the parsed int, so a
                        // value of 007 is logged as 007 while the route receives 7.
                        p.put("map_id", "" + parse[1]);
                        p.put("fromid", "6");
                        StatUtil.INSTANCE.clickEvent(activity, "y_02", p);
                    } catch (Exception e) {
                    }
                } else {
                    // Every other URL, including an empty one, is passed to WebActivity under the
                    // weburl extra.
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("weburl", popupInfo.data.targetUrl);
                    activity.startActivity(intent);
                }
                // Runs after every branch, which also fires the dismiss listener below.
                builder.dismiss();
            }
        });

        //对话框消失监听
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, whether from the image, the close icon, back or an
                // outside tap, since the dialog is cancelable. A frequency of 0 stores true;
                // otherwise the checkbox state is stored, so an unchecked box writes false.
                if (popupInfo.data.frequency == 0) {
                    PopupSPTool.putBoolean(PopupSPTool.pupupFrequency, true);
                } else {
                    PopupSPTool.putBoolean(PopupSPTool.pupupFrequency, checkBox.isChecked());

                }
            }
        });

        contentView.findViewById(R.id.actionCloseIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same preference as the dismiss listener before logging the close
                // event; the dismiss call at the end then triggers that listener, which writes the
                // same value again.
                if (popupInfo.data.frequency == 0) {
                    PopupSPTool.putBoolean(PopupSPTool.pupupFrequency, true);
                } else {
                    PopupSPTool.putBoolean(PopupSPTool.pupupFrequency, checkBox.isChecked());

                }
                StatUtil.INSTANCE.clickEvent(activity, "s_09", "e_endactivate", "" + popupInfo.data.id);
                builder.dismiss();
            }
        });

    }
}
