/*
 * Static helpers that build and show Android dialogs and pop-ups. They cover bottom-sheet action
 * menus for report, delete, block and unfriend actions, and centred confirm or info dialogs built
 * through NyDialog.Builder. There is also a timed invitation pop-down shown over whichever
 * activity is on top of the stack, and right-side filter panels that list tag categories from
 * DataContans in nested or flat grids. Each public method inflates its layout, wires the caller's
 * listeners, sizes the window and shows the dialog itself. The static dialog field is the one
 * piece of shared state: the deprecated right-side panel stores itself there so a level-3 tap can
 * dismiss it. Both right-side methods dismiss and clear a still-showing stored dialog before
 * opening a new one.
 */
package com.component.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.EventBusHelper;
import com.component.bussess.CheckCanPlayContract;
import com.component.bussess.CheckCanPlayPresenter;
import com.component.constant.DataContans;
import com.component.itface.CallBackT;
import com.component.model.CheckCanPlayModel;
import com.component.model.IdentityEntity;
import com.component.model.UnityTagsBo;
import com.component.model.evenbus.TagTypeRefresh;
import com.component.router.ArouterHelper;
import com.component.widget.BaseAddFriendView;
import com.core.frame.basis.ActivityStackManager;
import com.core.frame.basis.FrameActivity;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.recyclerview.listener.AddItemListener;
import com.core.recyclerview.listener.ItemCallback;
import com.core.retrofit.exception.HttpException;
import com.core.widget.NyDialog;
import com.galdalix.component.R;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class ComponentDialogUtils {

    /**
     * Shortcut that passes a null state, so refreshBlackButton hides the block button and only the
     * main entry and back entry are wired.
     */
    public static Dialog showReport(Activity activity, String reportType, View.OnClickListener mClickListener) {
        return showReport(activity, reportType, mClickListener, null);
    }

    /**
     * Builds a bottom sheet from home_report. A reportType of "report" or "delete" picks the main
     * entry's label, and any other value leaves the layout's own text. mClickListener is shared by
     * the main entry and the block button, so the listener must tell them apart by the clicked
     * view. An outside touch does not close the sheet; the back entry dismisses it. The shown
     * dialog is returned so the caller can dismiss it after acting.
     */
    public static Dialog showReport(Activity activity, String reportType, View.OnClickListener mClickListener, BaseAddFriendView.ShowState showState) {
        View view = activity.getLayoutInflater().inflate(R.layout.home_report, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        TextView txtReport = view.findViewById(R.id.btn_report);
        TextView txBack = view.findViewById(R.id.backreport);
        if ("report".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.report_text));
        } else if ("delete".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.home_delete_txt));
        }

        // 页面初始化的时候需要根据状态将 黑名单进行隐藏和显示
        refreshBlackButton(view.findViewById(R.id.btn_black), showState, mClickListener);

        // setContentView below replaces the content the builder created with the inflated menu
        // view; these flags only keep the builder's own title and bottom areas off.
        builder.setBottomViableAreaVisible(false);
        builder.setTitleVisible(false);
        builder.setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        txtReport.setOnClickListener(mClickListener);
        txBack.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pinned to the bottom at full width and content height with the slide animation, so the
        // menu reads as a bottom sheet.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Same bottom sheet as showReport plus an unfriend row. For reportType "removeFriend" the
     * ll_delete row is shown unless showState is IGNORE, and its txt_delete entry forwards the
     * click to unFriendListener. A null showState still shows that row, since only IGNORE is
     * excluded, while the block button is hidden in that case.
     */
    public static Dialog showReportWithAddFriend(Activity activity, String reportType, View.OnClickListener mClickListener, View.OnClickListener unFriendListener, BaseAddFriendView.ShowState showState) {
        View view = activity.getLayoutInflater().inflate(R.layout.home_report, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        TextView txtReport = view.findViewById(R.id.btn_report);
        TextView txBack = view.findViewById(R.id.backreport);
        if ("report".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.report_text));
        } else if ("delete".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.home_delete_txt));
        } else if ("removeFriend".equals(reportType) && showState != BaseAddFriendView.ShowState.IGNORE) {
            TextView txtDelete = view.findViewById(R.id.txt_delete);
            LinearLayout llDelete = view.findViewById(R.id.ll_delete);
            txtDelete.setOnClickListener(v -> unFriendListener.onClick(v));
            llDelete.setVisibility(View.VISIBLE);
        }

        // 页面初始化的时候需要根据状态将 黑名单进行隐藏和显示
        refreshBlackButton(view.findViewById(R.id.btn_black), showState, mClickListener);

        builder.setBottomViableAreaVisible(false);
        builder.setTitleVisible(false);
        builder.setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        txtReport.setOnClickListener(mClickListener);
        txBack.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    // 刷新黑名单按钮
    private static void refreshBlackButton(TextView black, BaseAddFriendView.ShowState showState, View.OnClickListener mClickListener) {
        if (null != showState) {
            black.setVisibility(View.VISIBLE);
            black.setOnClickListener(mClickListener);
            black.setText(StringUtil.getString(showState == BaseAddFriendView.ShowState.IGNORE ? R.string.message_unblack : R.string.black_user));
        } else {
            black.setVisibility(View.GONE);
        }
    }

    /**
     * Variant taking a DialogInterface listener. A tap on the main entry calls the listener with
     * this dialog but does not dismiss it, so the listener decides whether to close. The method
     * returns nothing and does not touch the block button, which keeps whatever visibility the
     * layout gives it.
     */
    public static void showReport(final Activity activity, String reportType, DialogInterface.OnClickListener mClickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.home_report, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        TextView txtReport = view.findViewById(R.id.btn_report);
        TextView txBack = view.findViewById(R.id.backreport);

        if ("report".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.report_text));
        } else if ("delete".equals(reportType)) {
            txtReport.setText(activity.getString(R.string.home_delete_txt));
        }
        builder.setBottomViableAreaVisible(false);
        builder.setTitleVisible(false);
        builder.setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        txtReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The which argument is fixed at 0, which matches none of DialogInterface's
                // BUTTON_ constants (-1 to -3), so a listener branching on BUTTON_POSITIVE would
                // never match here.
                mClickListener.onClick(dialog, 0);
            }
        });
        txBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Holds the panel opened by the deprecated showRightSlideDialog, so level3Adapter's item taps
     * can dismiss it. Both showRightSlideDialog overloads dismiss and null it first if it is still
     * showing. The newer overload keeps its panel in a local of the same name and never stores it
     * here.
     */
    private static Dialog dialog;

    /**
     * Two-button confirm titled with the report string. Only the positive button gets
     * mClickListener; the negative button is labelled with the cancel text and no listener is set
     * for it here.
     */
    public static void modelTwo(Activity activity, DialogInterface.OnClickListener mClickListener) {
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitle(activity.getString(R.string.component_report));
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setBottomDivideColor(R.color.color_d8d8d8);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.ok_txt));
        builder.setBottomVerticalVisiable(View.VISIBLE);
        builder.setPositiveButtonListener(mClickListener);
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.color_527AFF));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(false);
        builder.create().show();
    }

    /**
     * Same two-button layout as modelTwo, titled with component_sorror and a component_try
     * positive button; only the positive press reaches mClickListener.
     */
    public static void unityErrorTryAgainDialog(Activity activity, DialogInterface.OnClickListener mClickListener) {
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitle(activity.getString(R.string.component_sorror));
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setBottomDivideColor(R.color.color_d8d8d8);
        builder.setPositiveBtnText(activity.getString(R.string.component_try));
        builder.setBottomVerticalVisiable(View.VISIBLE);
        builder.setPositiveButtonListener(mClickListener);
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.color_527AFF));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(false);
        builder.create().show();
    }

    /**
     * Generic confirm dialog where tips becomes the title. When StringUtil.isEmpty reports command
     * or leftCommand empty, the confirm and cancel strings are used instead. Unlike modelTwo, one
     * listener receives both buttons, so it has to check the which argument to tell confirm from
     * cancel.
     */
    public static void disPlayDialog(Activity mContext, DialogInterface.OnClickListener mClickListener, String tips, String command, String leftCommand) {
        if (StringUtil.isEmpty(leftCommand)) {
            leftCommand = mContext.getString(R.string.cancel_text);

        }
        if (StringUtil.isEmpty(command)) {
            command = mContext.getString(R.string.confirm_text);
        }
        NyDialog.Builder mCancelDialog = new NyDialog.Builder(mContext);
        mCancelDialog.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        mCancelDialog.setTitle(tips);
        mCancelDialog.setmBottomDividerVisiable(View.GONE);
        mCancelDialog.setBottomDivideColor(R.color.color_d8d8d8);
        mCancelDialog.setPositiveBtnText(command);
        mCancelDialog.setBottomVerticalVisiable(View.VISIBLE);
        mCancelDialog.setPositiveButtonListener(mClickListener);
        mCancelDialog.setNegativeButtonListener(mClickListener);
        mCancelDialog.setNegativeButtonText(leftCommand);
        mCancelDialog.setPositiveBtnTextColor(mContext.getResources().getColor(R.color.color_527AFF));
        mCancelDialog.setNegativeButtonTextColor(mContext.getResources().getColor(R.color.base_gray3));
        mCancelDialog.setCancelBottomViewVisible(true);
        mCancelDialog.create().show();
    }

    /**
     * Info dialog with a single acknowledgement button. The positive button is hidden, and the
     * negative button, labelled with component_isee, carries the navigation listener. The
     * shop_dialog_props_introduce layout is handed to the builder as the body.
     */
    public static void propsIntroduce(Activity context, DialogInterface.OnClickListener navigation) {
        View inflate = context.getLayoutInflater().inflate(R.layout.shop_dialog_props_introduce, null);
        NyDialog.Builder mCancelDialog = new NyDialog.Builder(context);
        mCancelDialog.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        mCancelDialog.setTitleVisible(true);
        mCancelDialog.setTitleDividerVisiable(View.GONE);
        mCancelDialog.setTitle(context.getString(R.string.component_props_dialog_title));
        mCancelDialog.setNegativeButtonListener(navigation);
        mCancelDialog.setPositiveButtonVisible(false);
        mCancelDialog.setNegativeButtonText(context.getString(R.string.component_isee));
        mCancelDialog.setBottomDivideColor(R.color.base_gray5);
        mCancelDialog.setBottomVerticalVisiable(View.GONE);
        mCancelDialog.setCancelBottomViewVisible(false);
        mCancelDialog.setmBottomDividerVisiable(View.VISIBLE);
        mCancelDialog.setNegativeButtonTextColor(context.getResources().getColor(R.color.base_blue1));
        mCancelDialog.setContentView(inflate);
        mCancelDialog.create().show();
    }

    // 全局邀请弹窗
    public static void globalInviteDialog(String userName, String gameName, String userId, String gameInfo) {
        // Without gameInfo there is nothing to start, so no pop-up is shown; a null or empty
        // gameName shows as nothing after the invite text.
        if (StringUtil.isEmpty(gameInfo)) {
            return;
        }
        // The pop-up attaches to the activity on top of ActivityStackManager. It is suppressed
        // when that activity's simple class name is ChatNewActivity, StartGameActivity or
        // LoginActivity, so renaming one of those classes would let the pop-up appear over it.
        FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
        String activityName = activity.getClass().getSimpleName();
        if (activityName.equals("ChatNewActivity") || activityName.equals("StartGameActivity") || activityName.equals("LoginActivity")) {
            return;
        }
        // A one-element array lets the timer and click listeners below reach the PopWindow, which
        // is assigned after they are created; captured locals must be effectively final.
        final PopWindow[] pw = new PopWindow[1];
        DpUtils.dip2px(activity, 20);
        View inflate = View.inflate(activity, R.layout.compont_invitation_dialog, null);
        TextView txt_content = inflate.findViewById(R.id.txt_content);
        RelativeLayout rl_invite_game = inflate.findViewById(R.id.rl_invite_game);
        String shownGameName = gameName;
        if (TextUtils.isEmpty(gameName)) {
            shownGameName = "";
        }
        txt_content.setText(userName + activity.getString(R.string.invite_you_join_game) + shownGameName);
        // new Handler() binds to the calling thread's looper, so this method needs a thread with a
        // Looper, normally the main thread. The pending auto-dismiss is cleared by the dismiss
        // listener, so a pop-up already closed by a tap is not dismissed again by the timer.
        Handler mHandler = new Handler();
        pw[0] = new PopWindow.Builder(activity)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setOnDismissListener(() -> mHandler.removeCallbacksAndMessages(null))
                .setView(inflate)
                .show(inflate);
        // Auto-dismiss after 5000 ms if the user does not tap.
        mHandler.postDelayed(() -> pw[0].dismiss(), 5000);
        // Start time for the log lines below, which record the milliseconds between showing the
        // pop-up and the user's tap.
        final Long startTime = System.currentTimeMillis();
        rl_invite_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw[0].dismiss();
                // Tapping the invite body opens the /im/chat route with the inviter's userId
                // passed as userCode.
                ArouterHelper.startActivity("/im/chat", "userCode", userId);
                Logger.e("全局弹窗：chat", System.currentTimeMillis() - startTime);
            }
        });

        inflate.findViewById(R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status area closes the pop-up first, then asks CheckCanPlayPresenter
                // whether play is allowed. Only checkCanPlaySuccess opens the game transition
                // route, carrying gameInfo unchanged.
                pw[0].dismiss();
                // 判断是否可以开始游戏
                new CheckCanPlayPresenter(new CheckCanPlayContract.View() {
                    @Override
                    public void checkCanPlaySuccess(CheckCanPlayModel pData) {
                        ArouterHelper.startActivity("/message/chat/game_transition_activity", "gameInfo", gameInfo);
                        Logger.e("全局弹窗：startGame", System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void checkCanPlayFailed(HttpException pE) {

                    }

                    @Override
                    public boolean canReceiveResponse() {
                        return false;
                    }

                    @Override
                    public void showLoadingDialog(boolean... setting) {
                    }

                    @Override
                    public void hideLoadingDialog() {
                    }

                    @Override
                    public void showLoadingDialogBySetting(boolean... setting) {

                    }

                    @Override
                    public void showLoadingDialog(String pTxt, boolean... setting) {
                    }

                    @Override
                    public void realNameAndReceiveSuccess(IdentityEntity dataGetRedEntity) {

                    }

                    @Override
                    public void realNameAndReceiveFailed(HttpException pE) {

                    }

                    @Override
                    public Context getContext() {
                        return null;
                    }
                }).requestRealNameResult();
            }
        });
    }

    /**
     * Deprecated right-side panel: a vertical list of level-2 categories, each with a three-column
     * grid of its level-3 tags. The tag whose ID equals mSelectedType is highlighted. A tap posts
     * TagTypeRefresh with that tag's ID and closes the panel through the static field.
     */
    @Deprecated
    public static void showRightSlideDialog(Activity context, int mSelectedType, final DialogInterface.OnClickListener mClickListener) {
        // Closes a previous panel still on screen, so opening again does not stack panels.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.compont_activity_slide_right, null);
        init(context, inflate, mSelectedType);
        dialog = new Dialog(context, R.style.component_dialogRight);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the panel to the right edge at full height, leaving an 83 dp gap on the left.
        // For example, with a 1080 px screen at density 3, 83 dp is 249 px, giving an 831 px wide
        // panel.
        params.gravity = Gravity.RIGHT;
        /** 83 = dialog 与边界之间的距离 */
        params.width = ScreenUtil.getScreenWidth(context) - SmartUtil.dp2px(83);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        dialog.show();
    }

    /**
     * Fills the deprecated panel's outer list with a leading row built from getDefaultLevel2 with
     * its Name blanked, followed by every level-2 entry from DataContans. The blank name hides
     * that row's header text.
     */
    private static void init(Activity context, View inflate, int mSelectedType) {
        RecyclerView mRecyleView = inflate.findViewById(R.id.recyleView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyleView.setLayoutManager(manager);
        mRecyleView.setNestedScrollingEnabled(false);

        final List<UnityTagsBo.Level2Entity> leve2List = new ArrayList<>();
        UnityTagsBo.Level2Entity level2Entity = DataContans.unityTagsBo.getDefaultLevel2();
        level2Entity.Name = "";
        leve2List.add(
                level2Entity
        );
        leve2List.addAll(DataContans.getUnityTagsBo().level2);
        Logger.d("level size = ${leve2List.size}");
        SimpleAdapter<UnityTagsBo.Level2Entity> simpleAdapter = new SimpleAdapter<UnityTagsBo.Level2Entity>(R.layout.component_activity_recycle_item, leve2List) {
            @Override
            public void convert(ViewHolder holder, UnityTagsBo.Level2Entity item, int position) {

                TextView txt_diy_type = holder.getView(R.id.txt_diy_type);
                if (item.Name.isEmpty()) {
                    txt_diy_type.setText("");
                    txt_diy_type.setVisibility(View.GONE);
                } else {
                    txt_diy_type.setText(item.Name);
                    txt_diy_type.setVisibility(View.VISIBLE);
                }
                LinearLayout ll_parent = holder.getView(R.id.ll_parent);
                // The first row gets no top padding and every later row 8 dp, with 4 dp below
                // each, so rows are spaced without a gap above the list.
                ll_parent.setPadding(0, position == 0 ? 0 : SmartUtil.dp2px(8), 0, SmartUtil.dp2px(4));

                // Each level-2 row builds its own grid list. With no level-3 children, a single
                // entry carrying the level-2 ID stands for the whole category, labelled with
                // all_txt for the blank row or with the category name otherwise. With children, a
                // default entry carrying the level-2 ID is placed before the real children. Either
                // way, picking that leading entry reports the category's own ID.
                List<UnityTagsBo.Level3Entity> level3Filter = new ArrayList<>();
                if (DataContans.getUnityTagsBo().getLevel3List(item.ID).size() == 0) {
                    UnityTagsBo.Level3Entity level3Entity = DataContans.unityTagsBo.getDefaultLevel3();
                    level3Entity.ID = item.ID;
                    level3Entity.FK = 0;
                    level3Entity.Name = item.Name.isEmpty() ? context.getResources().getString(R.string.all_txt) : item.Name;
                    level3Filter.add(level3Entity);
                } else {
                    UnityTagsBo.Level3Entity level3Entity = DataContans.unityTagsBo.getDefaultLevel3();
                    level3Entity.ID = item.ID;
                    level3Filter.add(level3Entity);
                    level3Filter.addAll(DataContans.getUnityTagsBo().getLevel3List(item.ID));
                }
                // The combined list goes through getFilterLevel3List with the fixed IDs 1503, 1510
                // and 1117. The grid adapter and its tap handler both use this filtered list, so
                // tap positions line up with the shown cells.
                List<UnityTagsBo.Level3Entity> level3EntityList = DataContans.getUnityTagsBo().getFilterLevel3List(level3Filter, new int[]{1503, 1510, 1117});

                level3Adapter(holder, level3EntityList, context, mSelectedType);
            }
        };

        mRecyleView.setAdapter(simpleAdapter);
    }

    /**
     * Binds one row's three-column level-3 grid. It runs from the outer adapter's convert, so a
     * recycled row gets a fresh layout manager and adapter for its new list.
     */
    private static void level3Adapter(ViewHolder holder, List<UnityTagsBo.Level3Entity> level3Filter, Activity context, int mSelectedType) {
        GridLayoutManager manager1 = new GridLayoutManager(context, 3);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        manager1.setAutoMeasureEnabled(true);
        RecyclerView level3RecyleView = holder.getView(R.id.level3RecyleView);
        new AddItemListener(level3RecyleView, new ItemCallback() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, int position) {
                // The pick leaves the panel only as this event-bus post. When the static field is
                // null, for example after the newer overload cleared it, only the event is posted
                // and nothing is dismissed.
                EventBusHelper.post(new TagTypeRefresh(level3Filter.get(position).ID, true));
                Logger.d("level 3 type = ${level3Filter[position].ID}");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        level3RecyleView.setLayoutManager(manager1);
        level3RecyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.component_activity_recycle_item_child, level3Filter) {
            @Override
            public void convert(ViewHolder holder, UnityTagsBo.Level3Entity item, int position) {
                TextView mBtn = holder.getView(R.id.mBtn);
                // mSelectedType is fixed for the panel's lifetime; a tap closes the panel rather
                // than moving the highlight.
                if (item.ID == mSelectedType) {
                    mBtn.setTextColor(context.getResources().getColor(R.color.home_bg_blue_txt));
                } else {
                    mBtn.setTextColor(context.getResources().getColor(R.color.base_gray2));
                }
                mBtn.setText(item.Name);
            }
        });
    }

    /**
     * @param context           上下文
     * @param mSelectedType     select index
     * @param saleTypeIndex     sale type select
     * @param callBackT         level3 click listener
     * @param onClickListener   赛事右滑 确定的跳转逻辑
     * @param checkChangeListener 赛事特有点击选择
     */
    public static void showRightSlideDialog(Activity context, int mSelectedType, int saleTypeIndex, CallBackT<UnityTagsBo.Level3Entity> callBackT, final View.OnClickListener onClickListener, RadioGroup.OnCheckedChangeListener checkChangeListener) {
        // Newer right-side panel: a flat grid of level-3 tags, an optional sale-type radio group
        // and a confirm row. Opening it dismisses and clears a deprecated panel still held in the
        // static field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.component_dialog_slide_right, null);
        LinearLayout ll_confirm = inflate.findViewById(R.id.ll_confirm);
        LinearLayout ll_saleview = inflate.findViewById(R.id.ll_saleview);
        // 如果赛事选择回调接口不为空
        if (null != checkChangeListener) {
            RadioGroup rgGroup = inflate.findViewById(R.id.rg_group);
            // saleTypeIndex 0 -> 第3个, 1 -> 第2个, 其他 -> 第1个RadioButton
            int checkIndex = saleTypeIndex + 1;
            // The check is set before checkChangeListener is attached, so this initial selection
            // does not fire the caller's listener. Any saleTypeIndex other than 0 or 1, including
            // negatives such as -1, lands on the first button. rg_group needs at least three
            // RadioButton children.
            if (checkIndex == 2) {
                checkIndex = 1;
            } else if (checkIndex == 1) {
                checkIndex = 2;
            } else {
                checkIndex = 0;
            }
            RadioButton radioButton = (RadioButton) rgGroup.getChildAt(checkIndex);
            radioButton.setChecked(true);
            rgGroup.setOnCheckedChangeListener(checkChangeListener);
        } else {
            // Without a sale-type listener the whole sale section is hidden.
            ll_saleview.setVisibility(View.GONE);
        }

        // Tag taps reach callBackT immediately, while the confirm row only runs onClickListener
        // and closes the panel. A pick made before the panel is cancelled by an outside touch has
        // therefore already been reported.
        initRightSlideDialogAdapter(context, inflate, mSelectedType, callBackT);
        // This local shadows the static field, so the panel closes through its own confirm row or
        // a cancel, never through level3Adapter's dismiss or a later call's clear.
        Dialog dialog = new Dialog(context, R.style.component_dialogRight);
        ll_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.RIGHT;
        /** 83 = dialog 与边界之间的距离 */
        params.width = ScreenUtil.getScreenWidth(context) - SmartUtil.dp2px(83);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        dialog.show();
    }

    /**
     * Fills a flat grid with a leading entry from getDefaultLevel3ForSlideRightDialog, then the
     * level-3 list filtered with the same fixed IDs as the deprecated panel. The grid uses three
     * columns when LocaleUtil.isZh() is true and two otherwise, with 12 dp spacing.
     */
    public static void initRightSlideDialogAdapter(final Activity context, View inflate, int mSelectedType, CallBackT<UnityTagsBo.Level3Entity> callBackT) {
        // A one-element array lets the click callback move the highlight. A tap stores the tapped
        // ID, and notifyDataSetChanged rebinds every cell. For example, with 5 selected, tapping
        // ID 9 gives cell 9 the press background and white text, and cell 5 returns to the gray
        // background.
        final int[] selectTypeTemp = {mSelectedType};
        RecyclerView mRecyleView = inflate.findViewById(R.id.recyleView);
        int spanCount = LocaleUtil.isZh() ? 3 : 2;
        mRecyleView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(12), spanCount));
        mRecyleView.setLayoutManager(new GridLayoutManager(context, spanCount));
        final List<UnityTagsBo.Level3Entity> leve3List = new ArrayList<>();
        leve3List.add(DataContans.unityTagsBo.getDefaultLevel3ForSlideRightDialog());
        leve3List.addAll(DataContans.getUnityTagsBo().getFilterLevel3List(new int[]{1503, 1510, 1117}));
        Logger.d("level size = ${leve3List.size}");
        SimpleAdapter<UnityTagsBo.Level3Entity> simpleAdapter = new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.dialog_recycleview_slideright_item_level2, leve3List) {
            @Override
            public void convert(ViewHolder holder, UnityTagsBo.Level3Entity item, int position) {
                TextView txt_tag = holder.getView(R.id.txt_tag);
                LinearLayout ll_parent = holder.getView(R.id.ll_parent);
                if (StringUtil.isEmpty(item.Name)) {
                    txt_tag.setText("");
                    txt_tag.setVisibility(View.GONE);
                } else {
                    txt_tag.setText(item.Name);
                    txt_tag.setVisibility(View.VISIBLE);
                }
                // The highlight is matched by ID rather than position, so entries sharing an ID
                // are highlighted together.
                if (item.ID == selectTypeTemp[0]) {
                    ll_parent.setBackground(context.getDrawable(R.drawable.component_slide_right_blue_press));
                    txt_tag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    ll_parent.setBackground(context.getDrawable(R.drawable.component_bg_gray_mine));
                    txt_tag.setTextColor(context.getResources().getColor(R.color.base_gray1));
                }
            }
        };
        new AddItemListener(mRecyleView, new ItemCallback() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, int position) {
                int id = leve3List.get(position).ID;
                // callBackT may be null; the highlight still moves on each tap.
                if (callBackT != null)
                    callBackT.callBack(leve3List.get(position));
                selectTypeTemp[0] = id;
                simpleAdapter.notifyDataSetChanged();
            }
        });
        mRecyleView.setAdapter(simpleAdapter);
    }

    private static UnityTagsBo.Level3Entity createLevel3Entity(int id, int fk) {
        UnityTagsBo.Level2Entity level2 = DataContans.unityTagsBo.getLevel2Bo(id);
        UnityTagsBo.Level3Entity level3Entity = new UnityTagsBo.Level3Entity();
        level3Entity.ID = level2.ID;
        level3Entity.Name = level2.Name;
        level2.FK = fk;
        return level3Entity;
    }

    /**
     * 第三方账号绑定的弹窗
     */
    public static void showThirdBindDialog(Activity context, String content, DialogInterface.OnClickListener mClickListener) {
        // Confirm dialog that shows content as body text with confirm and cancel buttons. A null
        // mClickListener leaves the positive button without a listener set here, and the negative
        // button is never given one in this method.
        NyDialog.Builder mCancelDialog = new NyDialog.Builder(context, true);
        mCancelDialog.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        mCancelDialog.setTitleVisible(true);
        mCancelDialog.setTitleColor(context.getResources().getColor(R.color.base_gray1));
        mCancelDialog.setTextContent(content);
        mCancelDialog.setTextContentColor(context.getResources().getColor(R.color.color_666666));
        mCancelDialog.setTitleDividerVisiable(View.GONE);
        mCancelDialog.setmBottomDividerVisiable(View.VISIBLE);
        mCancelDialog.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        mCancelDialog.setPositiveBtnText(context.getString(R.string.confirm_text));
        mCancelDialog.setNegativeButtonText(context.getString(R.string.cancel_text));
        mCancelDialog.setPositiveBtnTextColor(context.getResources().getColor(R.color.base_blue1));
        mCancelDialog.setNegativeButtonTextColor(context.getResources().getColor(R.color.base_gray3));
        mCancelDialog.setTitleDividerColor(context.getResources().getColor(R.color.color_d8d8d8));
        mCancelDialog.setCancelBottomViewVisible(false);
        if (mClickListener != null) {
            mCancelDialog.setPositiveButtonListener(mClickListener);
        }
        mCancelDialog.create().show();
    }
}
