/*
 * Builds and shows the app's dialogs on a given Activity: bottom-anchored NyDialog overlays for
 * point rewards, first-run tips, loading animations and group prompts, a report bottom sheet with
 * a free-text editor, and account checks that open or close fragment dialogs. Most overlay methods
 * follow one sequence: inflate a layout, create a NyDialog with its title and bottom areas hidden,
 * set full width and screen height at bottom gravity, show it, and dismiss it from a click. Static
 * state is shared between calls: the report sheet's five selection flags, its two height animators
 * and the showAnima guard, two loading-dialog references that each show call replaces, and one
 * Handler for delayed work. The report sheet attaches a keyboard-detecting layout listener to the
 * activity's decor view and removes it in its dismiss listener.
 */
package com.component.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.component.activity.AppConfig;
import com.component.activity.EventBusHelper;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.dialog.realname.HomeRealNameDialogFragment;
import com.component.dialog.realname.PrizeGiveOutHelper;
import com.component.dialog.realname.RealNameActiveStep1DialogFragment;
import com.component.itface.KeySoftCallBack;
import com.component.itface.OnIMCallBack;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.itface.OnReportDialogCallBack;
import com.component.model.CheckExchangeCodeModel;
import com.component.stta.MmkvManager;
import com.component.widget.ClearEditText;
import com.component.widget.MyBottomSheetDialog;
import com.core.frame.basis.ActivityStackManager;
import com.core.frame.basis.FrameActivity;
import com.core.frame.utils.DeviceUtils;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;
import com.core.widget.NyDialog;
import com.galdalix.component.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Every member is static, so all state below is shared by every caller in the process rather than
 * held per dialog.
 */
public class DialogShowUtils {
    /**
     * startAnima collapses the report reason list from keyBoard01 to 0 and endAnima expands it
     * back. Each is non-null only while its animation runs and is set back to null in
     * onAnimationEnd, so a non-null value stops a second tap from starting another run of the same
     * direction.
     */
    private static ValueAnimator startAnima, endAnima;
    /**
     * Holds the builder from the most recent showReport call; each call overwrites it.
     */
    public static NyDialog.Builder builder;
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that first
     * initializes this class, so that thread must have one; it runs the delayed auto-dismiss and
     * the delayed keyboard show.
     */
    public static Handler handler = new Handler();
    /**
     * Set when the fifth report row is tapped and cleared when its height animation ends. While it
     * is true the keyboard callback returns at once, so layout passes caused by the keyboard
     * opening or closing cannot change ll_parent's visibility or height mid-animation.
     */
    private static boolean showAnima;
    /**
     * Selection flags for the five report rows. isFiveShow means the free-text row is active. They
     * are static, so showReportWorld resets them before building a new sheet or the previous
     * sheet's choices would carry over.
     */
    public static boolean isOneShow, isTwoShow, isThreeShow, isFourShow, isFiveShow;

    /**
     * Adds 23dp to the height of the rl_compat view inside dialogLayout, only on devices where the
     * ROM check passes. The work waits for the first pre-draw pass so the view already has layout
     * params with a real height; for example 100px at density 2 becomes 146px.
     */
    private static void compatChuizi(final Activity activity, View dialogLayout) {
        // On every other device the method returns at once, so callers need no check of their own.
        if (!Rom.isSmartisan()) {//是否是锤子手机
            return;
        }

        // The layout passed in must contain rl_compat, or the listener call below fails on a null
        // view.
        final View rlCompat = dialogLayout.findViewById(R.id.rl_compat);
        rlCompat.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before changing the height; left registered, it
                // would add another 23dp on every later pre-draw pass. Returning true lets the
                // current frame draw.
                rlCompat.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams params = rlCompat.getLayoutParams();
                params.height += DpUtils.dip2px(activity, 23.0F);
                rlCompat.setLayoutParams(params);
                return true;
            }
        });
    }

    /**
     * Loading overlay owned by loadDateShow and closed by loadDateDismiss; only the most recently
     * created one is referenced.
     */
    public static Dialog dialog_load;
    /**
     * Second loading overlay, handled by loadDateCutShow and loadDateCutDismiss independently of
     * dialog_load.
     */
    public static Dialog dialog_load_cut;

    /**
     * Returns an unstarted 300 ms integer animator that writes each frame's value into v's layout
     * height; callers add their own listeners and call start. For example start 0 and end 672
     * takes v from zero height up to 672px.
     */
    private static ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was built with ofInt, so the animated value is always an Integer
                // and the cast holds.
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                // setLayoutParams is needed after changing the height so the view requests a new
                // layout for this frame.
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Shows a reward overlay with "+" and the rounded amount followed by the points unit, then
     * closes it after showtime milliseconds; nothing is shown when ConstantPool.isOversean is set.
     * The overlay has no button, so the delayed runnable is its only way to close.
     */
    public static void worldAdd(final Activity activity, double data_num, long showtime) {
        if (ConstantPool.isOversean) {
            return;
        }
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_world_gongxi_item, null);
        TextView getPostIng = (TextView) dialog_main.findViewById(R.id.add_num);

        // The amount goes through CheckTextUtil.round with a scale of 2 before being joined to the
        // unit string from resources.
        getPostIng.setText("+" + CheckTextUtil.round(data_num, 2) + activity.getResources().getString(R.string.ingral_num));
        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        // This local dialog is separate from the static dialog_load field, so loadDateDismiss does
        // not close it; only the runnable below does.
        final Dialog dialog_load = mBuBuilder.create();
        dialog_load.setContentView(dialog_main);
        Window dialogWindow = dialog_load.getWindow();
        // Bottom gravity plus full screen height makes the window cover the whole screen, and
        // setCanceledOnTouchOutside(false) keeps touches outside the content from dismissing it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        // Applies the edited width and height to the dialog's window; editing lp alone does not
        // resize it.
        dialog_load.onWindowAttributesChanged(lp);
        dialog_load.setCanceledOnTouchOutside(false);
        dialog_load.show();
        // With showtime 2000 the overlay closes two seconds after show. The isDestroyed check
        // skips dismiss when the activity has been destroyed in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isDestroyed()) {
                    dialog_load.dismiss();
                }
            }
        }, showtime);
    }

    /**
     * Shows the same full-screen reward overlay as worldAdd, but it stays until the user taps the
     * kown view, which records that tap in the device preferences.
     */
    public static void worldWellAdd(final Activity activity, final OnItemClickRecyclerListener onItemClickRecyclerListener, double data_num) {
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_world_well_item, null);
        final TextView kown = dialog_main.findViewById(R.id.kown);
        ImageView iv_top = dialog_main.findViewById(R.id.iv_top);
        final TextView getPostIng = (TextView) dialog_main.findViewById(R.id.tv_data_num);
        // Called before show so the pre-draw listener is attached before the dialog's first draw.
        compatChuizi(activity, dialog_main);
        getPostIng.setText("+" + CheckTextUtil.round(data_num, 2) + activity.getResources().getString(R.string.ingral_num));
        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final Dialog dialog_load = mBuBuilder.create();
        dialog_load.setContentView(dialog_main);
        Window dialogWindow = dialog_load.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog_load.onWindowAttributesChanged(lp);
        dialog_load.setCanceledOnTouchOutside(false);
        dialog_load.show();
        kown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the "ingarl_well" flag to the SP_Device preferences before closing, so
                // callers can read it to skip this overlay next time.
                SpManager.getCommonSp(AppConfig.config.SP_Device).putBoolean("ingarl_well", true);
                dialog_load.dismiss();
            }
        });
    }

    /**
     * Shows a first-run tip overlay. A non-empty data_num replaces the number text, and an empty
     * or null one leaves the layout's own text. isShowDialog switches the red marker between
     * VISIBLE and INVISIBLE; INVISIBLE keeps its space, so the layout does not shift.
     */
    public static void worldBiFirShow(final Activity activity, String data_num, boolean isShowDialog) {
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_world_myuser_kown_item, null);
        ImageView iv_know = (ImageView) dialog_main.findViewById(R.id.iv_know);
        TextView get_ingral_red = (TextView) dialog_main.findViewById(R.id.get_ingral_red);
        TextView get_ingral_num = (TextView) dialog_main.findViewById(R.id.get_ingral_num);
        if (!TextUtils.isEmpty(data_num)) {
            get_ingral_num.setText(data_num);
        }
        if (isShowDialog) {
            get_ingral_red.setVisibility(View.VISIBLE);
        } else {
            get_ingral_red.setVisibility(View.INVISIBLE);
        }

        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final Dialog dialog_BiFir = mBuBuilder.create();
        dialog_BiFir.setContentView(dialog_main);
        Window dialogWindow = dialog_BiFir.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog_BiFir.onWindowAttributesChanged(lp);
        dialog_BiFir.setCanceledOnTouchOutside(false);
        dialog_BiFir.show();
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping iv_know stores "show_ingarl" as true in the SP_Device preferences, then
                // closes the overlay.
                SpManager.getCommonSp(AppConfig.config.SP_Device).putBoolean("show_ingarl", true);
                dialog_BiFir.dismiss();
            }
        });
    }

    /**
     * Shows the points-list overlay; the close image is its only way out because outside touches
     * are disabled.
     */
    public static void worldgetintegarlShow(final Activity activity, OnItemClickRecyclerListener onItemClickRecyclerListener) {
        NyDialog.Builder mBuBuilder;
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_world_get_integarl_list, null);
        ImageView close = (ImageView) dialog_main.findViewById(R.id.close);
        mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final Dialog dialog = mBuBuilder.create();
        dialog.setContentView(dialog_main);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a small confirmation dialog whose title depends on reporttype: 0, 1, 2 and 100 each
     * pick a string, and any other value leaves the title unset. Type 100 also changes the
     * positive button to the login text. The builder is kept in the static builder field.
     */
    public static void showReport(Activity activity, DialogInterface.OnClickListener onClickListener, int reporttype) {
        builder = new NyDialog.Builder(activity, 270, 0);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitleVisible(true);
        //举报 0  删除1 评论;
        if (reporttype == 0) {
            builder.setTitle(activity.getString(R.string.component_report));
        } else if (reporttype == 1) {
            builder.setTitle(activity.getString(R.string.component_del_pinglun));
            // Only the type 1 dialog clears the content view and hides the title divider, leaving
            // just the title and buttons.
            builder.setContentView(null);
            builder.setTitleDividerVisiable(View.GONE);
        } else if (reporttype == 2) {
            builder.setTitle(activity.getString(R.string.component_report_pinglun));
        } else if (reporttype == 100) {
            builder.setTitle(activity.getString(R.string.component_login_topinglun));
        }
        builder.setmBottomDividerVisiable(0);
        builder.setBottomDivideColor(R.color.color_eeeeee);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        if (reporttype == 100) {
            builder.setPositiveBtnText(activity.getString(R.string.component_gotologin));
        } else {
            builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        }
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        // With a null listener the positive button keeps whatever default action the builder has.
        if (onClickListener != null) {
            builder.setPositiveButtonListener(onClickListener);
        }
        builder.create().show();
    }

    /**
     * @param activity
     * @param iReportDailogCallBack
     * @param reporttype            1 举报用户， 2 举报游戏 3举报评论
     */
    public static void showReportWorld(final Activity activity, final OnReportDialogCallBack iReportDailogCallBack, final int reporttype) {
        // Nothing is shown unless DataContans.checkLogin() returns true.
        if (!DataContans.checkLogin()) {
            return;
        }

        // Clears every row flag left over from an earlier sheet, since they are static and shared.
        isOneShow = false;
        isTwoShow = false;
        isThreeShow = false;
        isFourShow = false;
        isFiveShow = false;

        View report_dailog_layout = activity.getLayoutInflater().inflate(R.layout.report_dailog_layout, null);
        TextView try_other_game = report_dailog_layout.findViewById(R.id.other_reason);
        final ClearEditText edt_content = report_dailog_layout.findViewById(R.id.edt_content);
        LinearLayout ll_parent = report_dailog_layout.findViewById(R.id.ll_item);
        RelativeLayout rela_parent = report_dailog_layout.findViewById(R.id.rela_parent);
        TextView tv_report = report_dailog_layout.findViewById(R.id.tv_report);
        ImageView img_close = report_dailog_layout.findViewById(R.id.img_close);

        TextView tv_one = report_dailog_layout.findViewById(R.id.tv_one);
        TextView tv_two = report_dailog_layout.findViewById(R.id.tv_two);
        TextView tv_three = report_dailog_layout.findViewById(R.id.tv_three);
        TextView tv_four = report_dailog_layout.findViewById(R.id.tv_four);

        ImageView iv_one = report_dailog_layout.findViewById(R.id.iv_one);
        ImageView iv_two = report_dailog_layout.findViewById(R.id.iv_two);
        ImageView iv_three = report_dailog_layout.findViewById(R.id.iv_three);
        ImageView iv_four = report_dailog_layout.findViewById(R.id.iv_four);
        ImageView iv_five = report_dailog_layout.findViewById(R.id.iv_five);

        RelativeLayout rl_one = report_dailog_layout.findViewById(R.id.rl_one);
        RelativeLayout rl_two = report_dailog_layout.findViewById(R.id.rl_two);
        RelativeLayout rl_three = report_dailog_layout.findViewById(R.id.rl_three);
        RelativeLayout rl_four = report_dailog_layout.findViewById(R.id.rl_four);
        RelativeLayout rl_five = report_dailog_layout.findViewById(R.id.rl_five);

        TextView tv_num = report_dailog_layout.findViewById(R.id.tv_num);
        View changeHeightView = report_dailog_layout.findViewById(R.id.changeHeightView);

        int statusBarHeight = DeviceUtils.getStatusBarHeight(activity);
        int virtualBarHeigh = DeviceUtils.getVirtualBarHeigh(activity);
        int titleHeight = DpUtils.dip2px(activity, 64);
        // Full height of the reason list ll_parent; it is the animation range and the height
        // restored when the keyboard closes. At density 3, 224dp is 672px.
        final int keyBoard01 = DpUtils.dip2px(activity, 224);
        // Lets the editor scroll its own text when the content grows past its visible height.
        edt_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        edt_content.setVerticalScrollBarEnabled(true);
        // Picks the labels of rows one to four by reporttype, which the method's javadoc gives as
        // 1 user, 2 game, 3 comment; any other value keeps the layout's own text.
        if (reporttype == 1) {
            tv_one.setText(activity.getResources().getString(R.string.report_one_user));
            tv_two.setText(activity.getResources().getString(R.string.report_two_user));
            tv_three.setText(activity.getResources().getString(R.string.report_three_user));
            tv_four.setText(activity.getResources().getString(R.string.report_four_user));
        } else if (reporttype == 2) {
            tv_one.setText(activity.getResources().getString(R.string.report_one_game));
            tv_two.setText(activity.getResources().getString(R.string.report_two_game));
            tv_three.setText(activity.getResources().getString(R.string.report_three_game));
            tv_four.setText(activity.getResources().getString(R.string.report_four_game));
        } else if (reporttype == 3) {
            tv_one.setText(activity.getResources().getString(R.string.report_one_content));
            tv_two.setText(activity.getResources().getString(R.string.report_two_game));
            tv_three.setText(activity.getResources().getString(R.string.report_three_game));
            tv_four.setText(activity.getResources().getString(R.string.report_four_content));
        }

        // Created before the listeners so the close button, report button and bottom-sheet
        // callback can all capture it.
        final MyBottomSheetDialog dialog_main = new MyBottomSheetDialog(activity);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_main.dismiss();
            }
        });

        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Updates the counter to the current length, for example "37/500" after 37 characters,
            // and enables the report button with the selected style while the editor holds any
            // text. This sets clickability directly; a later isClickable call can override it from
            // the row flags.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_num.setText(s.length() + "/500");
                    tv_report.setBackground(activity.getDrawable(R.drawable.game_select_shape));
                    tv_report.setTextColor(Color.parseColor("#ffffff"));
                    tv_report.setClickable(true);
                } else {
                    tv_num.setText("0/500");
                    tv_report.setBackground(activity.getDrawable(R.drawable.game_unselect_shape));
                    tv_report.setTextColor(Color.parseColor("#ffffff"));
                    tv_report.setClickable(false);
                }
            }
        });
        // Reacts to keyboard changes found by the layout listener. When the keyboard opens, the
        // reason list is hidden and row five is marked selected. When it closes, the list comes
        // back at full keyBoard01 height, and row five is cleared only if the editor is empty.
        KeySoftCallBack keySoftCallBack = new KeySoftCallBack() {
            @Override
            public void onKeySoftCallBack(String key, boolean isShow, int keyBoHeight, boolean isLoad) {
                if (showAnima) {
                    return;
                }
                if (isShow) {
                    ll_parent.setVisibility(View.GONE);
                    iv_five.setImageResource(R.drawable.ic_selected);
                    isFiveShow = true;
                } else {
                    ll_parent.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
                    layoutParams.height = keyBoard01;
                    ll_parent.setLayoutParams(layoutParams);

                    Editable clearText = edt_content.getText();
                    // Typed text keeps row five selected after the keyboard closes, so the report
                    // button still sends that text.
                    if (clearText != null && TextUtils.isEmpty(clearText)) {
                        iv_five.setImageResource(R.drawable.ic_unselected);
                        isFiveShow = false;
                    }
                }
                Logger.d("keyBoard Height =" + isLoad);
            }
        };

        final View root = activity.getWindow().getDecorView();
        // Runs on every layout pass of the activity window. Keyboard height is screen height minus
        // the visible frame height; it counts as open when it exceeds a third of the screen.
        // Example: a 2400px screen with a 1400px visible frame gives 1000 > 800, open; a 2300px
        // frame gives 100, closed.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = ScreenUtil.getScreenHeight(activity);
                int keyboardHeight = screenHeight - r.height();
                boolean keyboardShown = keyboardHeight > screenHeight / 3;//说明是软键盘带起
                if (keySoftCallBack != null) {
                    keySoftCallBack.onKeySoftCallBack("", keyboardShown, keyboardHeight, false);
                }
            }
        };

        // Registered on the activity's decor view, not on the dialog, so it outlives the sheet
        // unless the dismiss listener below removes it.
        root.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Rows one to four each flip their own flag and check icon independently, so several can
        // be selected together; isClickable then recomputes the report button from all five flags.
        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOneShow) {
                    iv_one.setImageResource(R.drawable.ic_unselected);
                    isOneShow = false;
                } else {
                    iv_one.setImageResource(R.drawable.ic_selected);
                    isOneShow = true;
                }
                isClickable(tv_report, activity);
            }
        });

        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTwoShow) {
                    iv_two.setImageResource(R.drawable.ic_unselected);
                    isTwoShow = false;
                } else {
                    iv_two.setImageResource(R.drawable.ic_selected);
                    isTwoShow = true;
                }
                isClickable(tv_report, activity);
            }
        });

        rl_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isThreeShow) {
                    iv_three.setImageResource(R.drawable.ic_unselected);
                    isThreeShow = false;
                } else {
                    iv_three.setImageResource(R.drawable.ic_selected);
                    isThreeShow = true;
                }
                isClickable(tv_report, activity);
            }
        });

        rl_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFourShow) {
                    iv_four.setImageResource(R.drawable.ic_unselected);
                    isFourShow = false;
                } else {
                    iv_four.setImageResource(R.drawable.ic_selected);
                    isFourShow = true;
                }
                isClickable(tv_report, activity);
            }
        });

        // Row five switches between list mode and typing mode. showAnima is set first so layout
        // passes from the keyboard change this tap causes are ignored. If row five was active, the
        // list grows back, the row is cleared and the keyboard hidden; otherwise the list shrinks
        // to zero, the row is selected, and the editor is focused with the keyboard shown.
        rl_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAnima = true;
                InputMethodManager imm = (InputMethodManager) edt_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (isFiveShow) {
                    // 动画未启动时才启动动画
                    if (endAnima == null) {
                        endAnima = createDropAnimator(ll_parent, 0, keyBoard01);
                        endAnima.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                ll_parent.setVisibility(View.VISIBLE);
                                showAnima = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ll_parent.clearAnimation();
                                // Clearing the reference lets the next tap build a fresh animator;
                                // clearing showAnima lets keyboard callbacks act again.
                                endAnima = null;
                                showAnima = false;
                                isClickable(tv_report, activity);
                            }
                        });
                        endAnima.start();
                    }
                    iv_five.setImageResource(R.drawable.ic_unselected);
                    isFiveShow = false;
                    imm.hideSoftInputFromWindow(edt_content.getWindowToken(), 0);
                } else {
                    // 动画未启动时才启动动画
                    if (startAnima == null) {
                        startAnima = createDropAnimator(ll_parent, keyBoard01, 0);
                        startAnima.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The list is set to GONE only after it reaches zero height, so
                                // the shrink stays visible until the end.
                                ll_parent.setVisibility(View.GONE);
                                ll_parent.clearAnimation();
                                startAnima = null;
                                showAnima = false;
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                showAnima = true;
                            }
                        });
                        startAnima.start();
                    }
                    iv_five.setImageResource(R.drawable.ic_selected);
                    isFiveShow = true;
                    edt_content.requestFocus();
                    // requestFocus comes first because the input method shows the keyboard for the
                    // focused editor.
                    imm.showSoftInput(edt_content, 0);
                }
                isClickable(tv_report, activity);
            }
        });

        // Starts disabled until a row is selected or text is typed.
        tv_report.setClickable(false);
        // When row five is active, the sheet closes first, then empty trimmed text only shows a
        // toast; otherwise the text goes to the callback and any rows one to four selected are not
        // sent. Without row five, the selected labels are joined, with a "|" written before each
        // of rows two to four's text, so rows one and three give "one|three".
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFiveShow) {
                    dialog_main.dismiss();
                    String content = edt_content.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toaster.show(activity.getResources().getString(R.string.input_comment_content_text) + "");
                        return;
                    }
                    if (iReportDailogCallBack != null) {
                        iReportDailogCallBack.onItemClick(content, reporttype, "");
                    }
                } else if (isOneShow || isTwoShow || isThreeShow || isFourShow || isFiveShow) {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (isOneShow) {
                        stringBuffer.append(tv_one.getText().toString());
                    }
                    if (isTwoShow) {
                        stringBuffer.append("|");
                        stringBuffer.append(tv_two.getText().toString());
                    }
                    if (isThreeShow) {
                        stringBuffer.append("|");
                        stringBuffer.append(tv_three.getText().toString());
                    }
                    if (isFourShow) {
                        stringBuffer.append("|");
                        stringBuffer.append(tv_four.getText().toString());
                    }
                    if (iReportDailogCallBack != null) {
                        iReportDailogCallBack.onItemClick(stringBuffer.toString(), reporttype, "");
                    }
                    dialog_main.dismiss();
                }
            }
        });
        // The sheet's content height is the screen height minus 44dp minus the status bar. At
        // density 3 with a 2400px screen and a 75px status bar this is 2400 − 132 − 75 = 2193px.
        dialog_main.setContentView(report_dailog_layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (activity.getResources().getDisplayMetrics().heightPixels - DpUtils.dip2px(activity, 44) - ScreenUtil.getStateBarHight(activity))));

        Window dialogWindow = dialog_main.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Uses SlipDialogAnimation for the window's enter and exit animation.
        dialogWindow.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog_main.onWindowAttributesChanged(lp);
        dialog_main.setCanceledOnTouchOutside(true);

        // Opens fully expanded, and setSkipCollapsed makes a downward drag go to hidden instead of
        // stopping at a peek height; the callback below hides the sheet if it still lands in the
        // collapsed state.
        dialog_main.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog_main.getBehavior().setSkipCollapsed(true);
        dialog_main.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 当bottomSheet变为折叠状态时，视为其主动消失，直接隐藏
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dialog_main.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // Removes the decor-view layout listener; if it stayed, every later layout pass of the
        // activity would keep calling this closed sheet's keyboard callback.
        dialog_main.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        });
        dialog_main.show();
    }

    /**
     * Attaches the same keyboard detection as the report sheet to the activity's decor view and
     * forwards every layout pass to keySoftCallBack. The listener is anonymous and is not
     * returned, so it stays registered as long as that decor view's tree observer lives; each call
     * adds another one.
     */
    public static void getSotfFristHight(Activity activity, KeySoftCallBack keySoftCallBack) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = ScreenUtil.getScreenHeight(activity);
                int keyboardHeight = screenHeight - r.height();
                boolean keyboardShown = keyboardHeight > screenHeight / 3;//说明是软键盘带起
                if (keySoftCallBack != null) {
                    keySoftCallBack.onKeySoftCallBack("", keyboardShown, keyboardHeight, false);
                }
            }
        });
    }

    /**
     * Enables the report button with the chosen style when any of the five flags is set, and
     * disables it with the unchosen style otherwise.
     */
    private static void isClickable(TextView tv_report, Activity activity) {
        if (isOneShow || isTwoShow || isThreeShow || isFourShow || isFiveShow) {
            tv_report.setClickable(true);
            tv_report.setBackground(activity.getDrawable(R.drawable.login_choose_login_shape));
        } else {
            tv_report.setClickable(false);
            tv_report.setBackground(activity.getDrawable(R.drawable.login_unchoose_login_shape));
        }
    }

    /**
     * Shows a bottom dialog with only a text editor. The commit button sends the trimmed text with
     * reporttype to the callback and closes the dialog; empty text shows a toast and keeps it
     * open. The keyboard opens 100 ms after show and is hidden on dismiss.
     */
    public static void reportOther(final Activity activity, final OnReportDialogCallBack iReportDailogCallBack, final int reporttype) {
        View report_dailog_edit_layout = activity.getLayoutInflater().inflate(R.layout.report_dailog_edit_layout, null);
        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final Dialog dialog = mBuBuilder.create();

        RelativeLayout rela_parent = report_dailog_edit_layout.findViewById(R.id.rela_parent);
        ImageView img_back = report_dailog_edit_layout.findViewById(R.id.img_back);
        TextView commit = report_dailog_edit_layout.findViewById(R.id.commit);
        TextView tv_num = report_dailog_edit_layout.findViewById(R.id.tv_num);
        EditText edt_content = report_dailog_edit_layout.findViewById(R.id.edt_content);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edt_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toaster.show(activity.getResources().getString(R.string.input_comment_content_text) + "");
                    return;
                }
                if (iReportDailogCallBack != null) {
                    iReportDailogCallBack.onItemClick(content, reporttype, "");
                }
                dialog.dismiss();
            }
        });

        int statusBarHeight = DeviceUtils.getStatusBarHeight(activity);
        int virtualBarHeigh = DeviceUtils.getVirtualBarHeigh(activity);
        int titleHeight = DpUtils.dip2px(activity, 64);
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // Editor area height is the screen height minus the status bar, the virtual bar, a 64dp
        // title and a third of the screen, leaving room for the keyboard. Example: 2400 − 75 − 0 −
        // 192 − 800 = 1333px.
        int contentHeight = screenHeight - statusBarHeight - virtualBarHeigh - titleHeight - screenHeight / 3;

        // The params object is changed in place; the new height is read when this layout is first
        // laid out after setContentView.
        ViewGroup.LayoutParams ms = rela_parent.getLayoutParams();
        ms.height = contentHeight;

        // Placed after setOnClickListener, which turns clickability back on for a view that is not
        // clickable.
        commit.setClickable(false);
        // Same counter and enable logic as the report sheet's editor: the commit button is enabled
        // and styled only while the editor holds at least one character.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_num.setText(s.length() + "/500");
                    commit.setBackground(activity.getDrawable(R.drawable.game_select_shape));
                    commit.setTextColor(Color.parseColor("#ffffff"));
                    commit.setClickable(true);
                } else {
                    tv_num.setText("0/500");
                    commit.setBackground(activity.getDrawable(R.drawable.game_unselect_shape));
                    commit.setTextColor(Color.parseColor("#ffffff"));
                    commit.setClickable(false);
                }
            }
        });
        // While a finger is on the editor, the parent is asked not to intercept touches so the
        // editor can scroll its own text; ACTION_UP hands control back. Returning false lets the
        // editor still handle the event itself.
        edt_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        dialog.setContentView(report_dailog_edit_layout);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard when the dialog closes, whatever closed it.
                ScreenUtil.hideInputFouse(activity);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The 100 ms delay gives the dialog window time to attach and take focus, since the
        // keyboard only opens for a view in the focused window.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtil.showInput(edt_content, activity);
            }
        }, 100);
    }

    /**
     * Shows a first-run tip about played games; tapping iv_know stores "show_gameplayed" as true
     * in SP_Device and closes it.
     */
    public static void playedGameFirShow(final Activity activity) {
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_frist_playedgame_item, null);
        ImageView iv_know = (ImageView) dialog_main.findViewById(R.id.iv_know);

        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final Dialog dialog_BiFir = mBuBuilder.create();
        dialog_BiFir.setContentView(dialog_main);
        Window dialogWindow = dialog_BiFir.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog_BiFir.onWindowAttributesChanged(lp);
        dialog_BiFir.setCanceledOnTouchOutside(false);
        dialog_BiFir.show();
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpManager.getCommonSp(AppConfig.config.SP_Device).putBoolean("show_gameplayed", true);
                dialog_BiFir.dismiss();
            }
        });
    }

    /**
     * Shows the looping Lottie loading overlay. Any dialog_load still showing is dismissed first,
     * because the field is about to point to a new dialog and the old one could no longer be
     * reached to close it.
     */
    public static void loadDateShow(final Activity activity) {
        if ((null != dialog_load) && (dialog_load.isShowing())) {
            dialog_load.dismiss();
        }
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_load_date_show, null);
        LottieAnimationView lottieAnimationView = dialog_main.findViewById(R.id.loading);

        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        dialog_load = mBuBuilder.create();

        dialog_load.setContentView(dialog_main);
        // A dim amount of 0 leaves the screen behind the overlay undarkened.
        dialog_load.getWindow().setDimAmount(0.0f);
        // 设置图片所在文件夹的名称
        lottieAnimationView.setImageAssetsFolder("reworld_anime/refresh/images");
        // 设置加载动画
        lottieAnimationView.setAnimation("reworld_anime/refresh/component_refresh_write_data.json");
        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
        Window dialogWindow = dialog_load.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog_load.onWindowAttributesChanged(lp);
        dialog_load.setCanceledOnTouchOutside(false);
        dialog_load.show();
    }

    /**
     * Closes only the most recently created dialog_load; it is a no-op when none exists or it is
     * already closed.
     */
    public static void loadDateDismiss() {
        if ((null != dialog_load) && (dialog_load.isShowing())) {
            dialog_load.dismiss();
        }
    }

    /**
     * Same loading overlay as loadDateShow but held in dialog_load_cut, and the window keeps its
     * default dim. Both can be on screen at once, since each has its own field and dismiss method.
     */
    public static void loadDateCutShow(final Activity activity) {
        if ((null != dialog_load_cut) && (dialog_load_cut.isShowing())) {
            dialog_load_cut.dismiss();
        }
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_load_date_cut_show, null);
        LottieAnimationView lottieAnimationView = dialog_main.findViewById(R.id.loading);

        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        dialog_load_cut = mBuBuilder.create();

        dialog_load_cut.setContentView(dialog_main);
        // 设置图片所在文件夹的名称
        lottieAnimationView.setImageAssetsFolder("reworld_anime/refresh/images");
        // 设置加载动画
        lottieAnimationView.setAnimation("reworld_anime/refresh/component_refresh_write_data.json");

        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
        Window dialogWindow = dialog_load_cut.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        dialog_load_cut.onWindowAttributesChanged(lp);
        dialog_load_cut.setCanceledOnTouchOutside(false);
        dialog_load_cut.show();
    }

    public static void loadDateCutDismiss() {
        if ((null != dialog_load_cut) && (dialog_load_cut.isShowing())) {
            dialog_load_cut.dismiss();
        }
    }

    /**
     * Shows a confirm dialog for group and friend actions chosen by showtype: 1 and 3 show the
     * reason editor, 2 and 4 hide it and only ask to confirm. Any other value keeps the layout's
     * defaults. OK calls the listener, if any, and always closes the dialog.
     */
    public static void sendJionGroup(final Activity activity, final int showtype, final OnIMCallBack listener) {
        View dialog_main = activity.getLayoutInflater().inflate(R.layout.dialog_jion_group, null);
        NyDialog.Builder mBuBuilder = new NyDialog.Builder(activity);
        mBuBuilder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        final NyDialog mJionGroupDialog = mBuBuilder.create();
        mJionGroupDialog.setContentView(dialog_main);

        RelativeLayout rl_content = (RelativeLayout) dialog_main.findViewById(R.id.rl_content);
        TextView tv_title = (TextView) dialog_main.findViewById(R.id.tv_title);
        TextView tv_ok = (TextView) dialog_main.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog_main.findViewById(R.id.tv_cancel);
        TextView num = (TextView) dialog_main.findViewById(R.id.num);
        final EditText edt_content = (EditText) dialog_main.findViewById(R.id.edt_content);

        if (showtype == 1) {
            rl_content.setVisibility(View.VISIBLE);
            tv_title.setText("添加好友申请");
            edt_content.setHint("请输入申请加好友原因");
        } else if (showtype == 2) {
            rl_content.setVisibility(View.GONE);
            tv_title.setText("确认删除成员吗？");
        } else if (showtype == 3) {
            rl_content.setVisibility(View.VISIBLE);
            tv_title.setText("申请加入原因");
            edt_content.setHint("请输入申请加群原因");
        } else if (showtype == 4) {
            rl_content.setVisibility(View.GONE);
            tv_title.setText("是否退出此群？");
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJionGroupDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only type 3 forwards text; empty text is replaced with a default made from
                    // the user's nickname. Every other type sends an empty string, and the third
                    // argument is always 0.
                    if (showtype == 3) {
                        String text = edt_content.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            text = CheckTextUtil.getUserNick() + "申请加入";
                        }
                        listener.onIMCallBack(showtype, text, 0);
                    } else {
                        listener.onIMCallBack(showtype, "", 0);
                    }
                }
                mJionGroupDialog.dismiss();
            }
        });

        num.setText("0/30");
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 30, for example "12/30".
                if (s.length() > 0) {
                    num.setText(s.length() + "/30");
                } else {
                    num.setText("0/30");
                }
            }
        });

        Window dialogWindow = mJionGroupDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity);
        mJionGroupDialog.onWindowAttributesChanged(lp);
        mJionGroupDialog.setCanceledOnTouchOutside(false);
        mJionGroupDialog.show();
    }


    public static void showWIFIPlay(Context context, DialogInterface.OnClickListener onClickListener, String message) {
    }


    /**
     * Offers the real-name activity dialog, gated per user by a timestamp key ending in the user
     * code, or by an empty suffix when logged out. It does nothing on overseas builds or when
     * MmkvManager.isPassDay is false for that key. The state check runs asynchronously and marks
     * the user as real-named unless the state is REAL_NAME_NO.
     */
    public static void checkShowRealNameActiveDialog(AppCompatActivity activity) {
        String spKey = "SP_DIALOG_REAL_NAME_ACTIVE" + ((DataContans.userEntity == null) ? "" : DataContans.userEntity.userCode);
        //海外版本不展示
        if (ConstantPool.isOversean) {
            return;
        }
        if (MmkvManager.INSTANCE.isPassDay(spKey, false)) {
            PrizeGiveOutHelper helper = new PrizeGiveOutHelper();
            helper.checkGiveOutState(new PrizeGiveOutHelper.Callback<PrizeGiveOutHelper.State>() {
                @Override
                public void onSuccess(PrizeGiveOutHelper.State state) {
                    if (DataContans.userEntity != null) {
                        DataContans.userEntity.setRealName(state != PrizeGiveOutHelper.State.REAL_NAME_NO);

                        RealNameActiveStep1DialogFragment fragment = RealNameActiveStep1DialogFragment.newInstance(true);
                        // Users not yet PRIZED see the first-step fragment, and the time is saved
                        // only if showing it succeeds. An IllegalStateException from the fragment
                        // transaction is caught, so the timestamp stays unchanged and a later call
                        // can try again.
                        if (state != PrizeGiveOutHelper.State.PRIZED) {
                            //如果中过奖了，不用处理下面的逻辑
                            try {
                                fragment.showWithAddBackstack(activity.getSupportFragmentManager());
                                MmkvManager.INSTANCE.saveLong(spKey, System.currentTimeMillis());
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //调用兑换劵接口
                            EventBusHelper.post(new CheckExchangeCodeModel());
                        }

                    }
                }

                @Override
                public void onFailed(String tips) {
                    //调用兑换劵接口
                    EventBusHelper.post(new CheckExchangeCodeModel());
                }
            });
        }
    }

    /**
     * For users from one of the listed channel codes, shows HomeRealNameDialogFragment when the
     * account is not real-named and closes any copy of it once it is. It returns early on a
     * destroyed activity, overseas builds and a logged-out user; a failed state check does
     * nothing.
     */
    public static void checkShowDouyinRealNameDialog(FrameActivity activity) {
        if (activity.isDestroyed()) {
            return;
        }

        String channel = StringUtil.getChannel(activity);
        boolean isByteDanceZMChannel = isByteDanceZMChannel(channel);

        //海外版本不展示
        if (ConstantPool.isOversean) {
            return;
        }
        //未登录不展示
        if (DataContans.userEntity == null) {
            return;
        }
        //只有抖音渠道注册的用户才检查
        if (isByteDanceZMChannel) {
            PrizeGiveOutHelper helper = new PrizeGiveOutHelper();
            helper.checkGiveOutState(new PrizeGiveOutHelper.Callback<PrizeGiveOutHelper.State>() {
                @Override
                public void onSuccess(PrizeGiveOutHelper.State state) {
                    //如果未登录
                    if (DataContans.userEntity == null) {
                        //不展示弹窗
                        return;
                    }
                    //检查实名状态
                    if (state == PrizeGiveOutHelper.State.REAL_NAME_NO) {
                        //如果没有实名，展示弹窗
                        HomeRealNameDialogFragment fw = HomeRealNameDialogFragment.newInstance();
                        fw.show(activity);
                    } else {
                        //如果实名了，取消弹窗
                        for (FrameActivity a : ActivityStackManager.INSTANCE.getAllActivity()) {
                            Fragment canceledFragment = a.getSupportFragmentManager().findFragmentByTag("HomeRealNameDialogFragment");
                            if (canceledFragment instanceof HomeRealNameDialogFragment) {
                                ((HomeRealNameDialogFragment) canceledFragment).dismiss();
                                a.getSupportFragmentManager().beginTransaction().remove(canceledFragment).commitAllowingStateLoss();
                            }

                        }

                    }
                }

                @Override
                public void onFailed(String tips) {

                }
            });
        }
    }

    /**
     * True only when channel equals one of the six listed codes exactly; a null channel gives
     * false because equals(null) returns false.
     */
    private static boolean isByteDanceZMChannel(String channel) {
        String[] zmChannelCodes = {"8010ZM000002", "8010ZM000003", "8010ZM000004", "8010ZM000005", "8010ZM000006", "8010ZM000007"};
        for (int a = 0; a < zmChannelCodes.length; a++) {
            String zmChannel = zmChannelCodes[a];
            if (zmChannel.equals(channel)) {
                return true;
            }
        }
        return false;
    }
}
