/*
 * Builds and shows the home module's dialogs: a not-enough-gold prompt, a confirm/cancel prompt, a
 * one-button guide notice, a bottom sheet and a deprecated right-side tag filter. Most methods
 * configure a NyDialog.Builder, create the dialog, show it at once and hand button presses back
 * through the caller's listener or callback. Only the filter path keeps shared state.
 * showTwoDialog2 stores its dialog in a static field, and init fills a list of level-2 tag groups
 * from DataContans. Each group row gets a level-3 grid from level3Adapter, whose clicks post a
 * TagTypeRefresh event and close that stored dialog.
 */
package com.zenranex.restart.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.EventBusHelper;
import com.component.constant.DataContans;
import com.component.model.UnityTagsBo;
import com.component.model.evenbus.TagTypeRefresh;
import com.component.util.ScreenUtil;
import com.component.widget.ClickCallBack;
import com.core.frame.widget.Dialog;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.recyclerview.listener.AddItemListener;
import com.core.recyclerview.listener.ItemCallback;
import com.core.widget.NyDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;

public class HomeDialogUtil {
    /**
     * Holds the filter dialog from showTwoDialog2, so a later call can dismiss the earlier one and
     * a level-3 tap can close it; the builder-based methods use their own local dialog instead.
     */
    private static Dialog dialog;

    /**
     * The needed-gold string is formatted with the game value first and the player's own value
     * second. Both buttons close the dialog before reporting. The callback receives the clicked
     * button's view id, so the caller tells the two actions apart by comparing it with btn_sale or
     * btn_taskcomplte.
     */
    public static void showMagicNotEnough(final Context context, String my, String game, final ClickCallBack clickCallBack) {
        NyDialog.Builder builder = new NyDialog.Builder(context);
        View view = View.inflate(context, R.layout.activity_player_shop_case_detail_dialog, null);
        TextView txtNeedGold = view.findViewById(R.id.txt_need_gold);
        ImageView imgStatus = view.findViewById(R.id.img_status_image);
        Button btnSale = view.findViewById(R.id.btn_sale);
        Button btnTaskcomplte = view.findViewById(R.id.btn_taskcomplte);
        txtNeedGold.setText(context.getString(R.string.home_dialog_intger,game,my));
        builder.setContentView(view);
        builder.setTitleVisible(false);
        builder.setBottomViableAreaVisible(false);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);

        builder.setCancelBottomViewVisible(true);

        builder.setCancelBackgroupResource(R.drawable.app_icon_update_close);

        builder.setmBottomDividerVisiable(View.GONE);
        // The dialog is created before the listeners are attached because each lambda captures it
        // in order to dismiss it.
        NyDialog dialog = builder.create();
        btnSale.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickType(v.getId());
            }
        });
        btnTaskcomplte.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickType(v.getId());
            }
        });
        dialog.show();
    }

    /**
     * 已经废弃的显示侧边栏过滤的弹窗
     */
    @Deprecated
    public static void showTwoDialog2(Activity context, int mSelectedType, DialogInterface.OnClickListener clickListener) {
        // Closes and drops any dialog still showing from an earlier call, so only one filter panel
        // is open at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        View view2 = LayoutInflater.from(context).inflate(R.layout.home_activity_slide_right, null);
        //初始view
        init(context, view2, mSelectedType);

        // The new dialog is stored in the static field after the list is built; level-3 clicks
        // read that field at tap time, not at bind time.
        dialog = new Dialog(context, R.style.component_dialogRight);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view2);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.RIGHT;
        // The width is the screen width minus 83dp. For example, on a 1080px-wide screen at
        // density 3 that is 1080 - 249 = 831px, anchored to the right edge at full height.
        params.width = ScreenUtil.getScreenWidth(context) - SmartUtil.dp2px(83);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

        dialog.show();
    }

    /**
     * Fills the vertical list of level-2 groups from the tag data in DataContans. Position 0 is a
     * header group with its name cleared, followed by every level-2 entry in order.
     */
    private static void init(Activity context, View parent, int mSelectedType) {
        RecyclerView recyleView = parent.findViewById(R.id.recyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        recyleView.setNestedScrollingEnabled(false);
        ArrayList<UnityTagsBo.Level2Entity> leve2List = new ArrayList<>();

        UnityTagsBo.Level2Entity headTag = DataContans.unityTagsBo.getDefaultLevel2();
        //设置页头的字符串为空
        headTag.Name = "";
        leve2List.add(headTag);
        leve2List.addAll(DataContans.getUnityTagsBo().level2);
        Logger.d("level size = ${leve2List.size}");
        recyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level2Entity>(R.layout.home_activity_recycle_item, leve2List) {
            @Override
            public void convert(ViewHolder holder, UnityTagsBo.Level2Entity itemData, int dataPosition) {
                TextView title = (TextView) holder.getView(R.id.txt_diy_type);

                // A row with an empty name shows no title at all; this applies to the header row
                // built in init.
                if (itemData.Name.isEmpty()) {
                    title.setText("");
                    title.setVisibility(View.GONE);
                } else {
                    title.setText(itemData.Name);
                    title.setVisibility(View.VISIBLE);
                }

                LinearLayout parent = (LinearLayout) holder.getView(R.id.ll_parent);
                // The first row gets no top padding and each later row gets 8dp, which spaces the
                // groups after the header apart; every row keeps 4dp below.
                parent.setPadding(0, dataPosition == 0 ? 0 : SmartUtil.dp2px(8), 0, SmartUtil.dp2px(4));
                ArrayList<UnityTagsBo.Level3Entity> level3Items = new ArrayList<>();
                // A group without level-3 children still gets one chip that carries the group's
                // own ID with FK 0, named after the group or, for the header, the all-items text.
                // Otherwise a default chip carrying the group's ID is placed before the real
                // children, so tapping it posts the group ID.
                if (DataContans.getUnityTagsBo().getLevel3List(itemData.ID).size() == 0) {
                    UnityTagsBo.Level3Entity level3Entity = DataContans.unityTagsBo.getDefaultLevel3();
                    level3Entity.ID = itemData.ID;
                    level3Entity.FK = 0;
                    level3Entity.Name = itemData.Name.isEmpty() ? context.getResources().getString(R.string.all_txt) : itemData.Name;
                    level3Items.add(level3Entity);
                } else {
                    UnityTagsBo.Level3Entity level3Entity = DataContans.unityTagsBo.getDefaultLevel3();
                    level3Entity.ID = itemData.ID;
                    level3Items.add(level3Entity);
                    level3Items.addAll(DataContans.getUnityTagsBo().getLevel3List(itemData.ID));
                }

                level3Adapter(holder, level3Items, context, mSelectedType);
            }
        });
    }

    /**
     * Binds a three-column grid of level-3 chips inside one group row; each bind creates a new
     * grid manager, click listener and adapter for that row's RecyclerView.
     */
    private static void level3Adapter(ViewHolder holder, ArrayList<UnityTagsBo.Level3Entity> level3Items, Activity context, int mSelectedType) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setAutoMeasureEnabled(true);
        RecyclerView recyleView = (RecyclerView) holder.getView(R.id.level3RecyleView);
        new AddItemListener(recyleView, new ItemCallback() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, int dataPosition) {
                // Posts the tapped chip's ID, which for a leading default chip is the level-2
                // group ID, then closes the filter dialog if one is stored.
                EventBusHelper.post(new TagTypeRefresh(level3Items.get(dataPosition).ID));
                Logger.d("level 3 type = ${level3List[dataPosition].ID}");
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        recyleView.setLayoutManager(gridLayoutManager);
        recyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.home_activity_recycle_item_child, level3Items) {
            @Override
            public void convert(ViewHolder holder, UnityTagsBo.Level3Entity itemData, int dataPosition) {
                TextView btnChild = (TextView) holder.getView(R.id.mBtn);
                // The chip whose ID matches the selected type is drawn in the highlight blue, and
                // every other chip is drawn in gray; because a default chip carries its group's
                // ID, a selected group ID highlights that chip.
                if (itemData.ID == mSelectedType) {
                    btnChild.setTextColor(context.getResources().getColor(R.color.home_bg_blue_txt));
                } else {
                    btnChild.setTextColor(context.getResources().getColor(R.color.base_gray2));
                }
                btnChild.setText(itemData.Name);
            }
        });
    }

    /**
     * Shows the content as the title, with confirm and cancel buttons; only the confirm button
     * gets the caller's listener.
     */
    public static void showTwoDialog(Activity context, String content, DialogInterface.OnClickListener clickListener) {
        NyDialog.Builder builder = new NyDialog.Builder(context);
        builder.setTitleVisible(true);
        builder.setTitle(content);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(context.getString(R.string.confirm_text));
        builder.setNegativeButtonText(context.getString(R.string.cancel_text));
        builder.setPositiveButtonListener(clickListener);
        builder.setPositiveBtnTextColor(context.getResources().getColor(R.color.dialog_activity_color));
        builder.setNegativeButtonTextColor(context.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        NyDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dismiss listener is attached only when one is given, and isCancel decides whether a
     * touch outside closes the notice.
     */
    public static void guideSetError(Activity context, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener listener2,boolean isCancel) {
        NyDialog.Builder builder = new NyDialog.Builder(context);
        builder.setTitleVisible(false);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setContentView(View.inflate(context, R.layout.home_init_role, null));
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(context.getString(R.string.component_isee));
        builder.setPositiveButtonListener(listener);
        builder.setNegativeButtonVisible(false);
        builder.setPositiveBtnTextColor(context.getResources().getColor(R.color.dialog_activity_color));
        builder.setBottomDivideColor(R.color.global_divider_color);
        builder.setCancelBottomViewVisible(true);
        NyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(isCancel);
        if (listener2 != null) {
            dialog.setOnDismissListener(listener2);
        }

        // Showing is skipped while the activity is finishing, so no dialog is attached to an
        // activity that is closing.
        if (!context.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 评分分数
     */
    public static void showBootSheetDialog(Activity activity, DialogInterface.OnClickListener listener) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        View sheetView = View.inflate(activity, R.layout.home_dialog_game_detail_evaluation, null);

        LinearLayout bottom_sheet2 = sheetView.findViewById(R.id.bottom_sheet);
        // The behaviour comes from the bottom_sheet layout inside the inflated view. It is set to
        // expanded before that view becomes the dialog's content, so the sheet opens fully rather
        // than peeking.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottom_sheet2);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }
}
