/*
 * Builds and shows the app's modal dialogs on NyDialog: sample layouts, a stop notice that ends
 * the process, two kicked-out notices, a creation tip, a bottom sheet and the version-update
 * prompt. Dialogs that must be found again are kept in static fields, so each kind tracks only its
 * newest instance. dialog_Now and dialog_Unity block each other, and dialog is shared between
 * showCreationTips and hideProgress. showVersionUpdateNew picks a normal or forced update from
 * version comparisons and counters kept in the device preferences, and its button callback hands
 * off to rateNow to open the store.
 */
package com.zenranex.restart.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.component.itface.CallBackT;
import com.component.itface.OnClickEventCallBack;
import com.component.itface.OnUpdataDialogCallBack;
import com.component.model.ConfigBean;
import com.component.util.CheckTextUtil;
import com.component.util.StringUtil;
import com.core.frame.basis.FrameActivity;
import com.core.frame.utils.VersionUtils;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.widget.NyDialog;
import com.zenranex.restart.R;
import com.zenranex.restart.base.BaseApplication;

public class DialogUtils {
    /**
     * The one update prompt; the click callback dismisses it, and showVersionUpdateNew won't build
     * another while it is showing.
     */
    private static UpdateDailog updataDailog;
    /**
     * While true, showVersionUpdateNew returns at once without calling its callback.
     */
    private static boolean isUpdate = false;
    private static OnClickEventCallBack onReportDialogCallBack;
    /**
     * Holds the showCreationTips dialog so hideProgress can dismiss it later; hideProgress resets
     * it to null.
     */
    private static NyDialog dialog;
    /**
     * 是否正在更新apk
     */
    private static boolean mAppIsUpgrading = false;
    /**
     * Kept static so accountKickedUnity can see whether this notice is still on screen and step
     * aside.
     */
    public static NyDialog dialog_Now;
    /**
     * Checked by accountKickedNow, which shows nothing while this one is showing.
     */
    public static NyDialog dialog_Unity;

    /**
     * Shows a fixed sample with only the cancel button; the dialog is not stored, so nothing here
     * can dismiss it later.
     */
    public static void modelOne(Activity activity) {
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitle("标题");
        builder.setTitleDividerColor(R.color.color_999999);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setTextContent("这里是内容部分，而且是两行内容的展示样式，折行文本要居中哦");
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveButtonVisible(false);
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();
    }

    /**
     * Shows msg as the title with a single confirm button and no cancel button, so confirming is
     * the only button choice and it ends the app.
     */
    public static void displayStopServing(Activity activity, String msg) {
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleDividerVisiable(View.VISIBLE);
        builder.setTitleVisible(true);
        builder.setTitle(msg);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveButtonVisible(true);
        //是否需要展示取消按钮
        builder.setNegativeButtonVisible(false);
        builder.setPositiveBtnText(activity.getString(R.string.confirm));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(false);
        builder.setPositiveButtonListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Kills this process at once; no lifecycle callbacks run after it, so the dismiss
                // above must come first.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.create().show();
    }

    /**
     * Guards run in order: a fast repeat is dropped, a false DataContans.checkLoginNoGo() stops
     * it, and a showing dialog_Unity takes priority. Any older dialog_Now is replaced. Stored
     * login data is wiped only once this gets past the guards and the dialog is created.
     */
    public static void accountKickedNow(Activity activity, String msg, DialogInterface.OnClickListener onCancelListener) {
        if (CheckTextUtil.isFastDoubleDialogClick()) {
            return;
        }
        if (!DataContans.checkLoginNoGo()) {
            return;
        }
        // When the other notice is up, this returns before the data wipe below, so the wipe is
        // skipped too.
        if (dialog_Unity != null && dialog_Unity.isShowing()) {
            return;
        }
        // The older notice is dismissed before its reference is dropped, otherwise it would stay
        // on screen with nothing left to close it.
        if (dialog_Now != null && dialog_Now.isShowing()) {
            dialog_Now.dismiss();
        }
        if (dialog_Now != null) {
            dialog_Now = null;
        }
        NyDialog.Builder builder = new NyDialog.Builder(activity);

        builder.setTitleDividerVisiable(View.GONE);
        builder.setTitleVisible(true);
        builder.setTitle(msg);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveButtonVisible(false);
        builder.setNegativeButtonText(StringUtil.getString(R.string.ucenter_isee));
        builder.setNegativeButtonListener(onCancelListener);
        builder.setBottomDivideColor(R.color.base_gray5);
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setCancelBottomViewVisible(true);
        // create and the wipe sit in the try, so a failure is logged instead of crashing. An
        // exception before the wipe leaves stored data untouched.
        try {
            dialog_Now = builder.create();
            // Outside taps and Back can't close it, so the user has to use the negative button,
            // which runs onCancelListener.
            dialog_Now.setCanceledOnTouchOutside(false);
            dialog_Now.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Returns true for Back, both key-down and key-up, which consumes it. Every
                    // other key falls through to default handling.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            /***清除用户登录信息 包括token信息*/
            SpTool configSp = SpManager.getCommonSp(AppConfig.config.SP_Config);
            // userSp and tokenSp open the same SP_User store, so the token is blanked in the same
            // file the user fields are removed from. configSp, in SP_Config, is cleared entirely.
            SpTool userSp = SpManager.getCommonSp(AppConfig.config.SP_User);
            SpTool tokenSp = SpManager.getCommonSp(AppConfig.config.SP_User);
            // The token is overwritten rather than removed, so a later getString returns this
            // value instead of its default.
            tokenSp.putString("user_token", "");
            configSp.clear();
            userSp.remove("user_bg_color");
            userSp.remove("user_headurl");
            // Also clears the in-memory copy so the head image is not still read from memory after
            // the stored url is gone.
            DataContans.userEntity.headUrlDress = "";
            userSp.remove("user_nick");
            // Shown only after the wipe, so the session is already gone by the time the user sees
            // the notice.
            dialog_Now.show();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Mirror of accountKickedNow for the Unity side. It yields to a showing dialog_Now, and on a
     * rapid repeat it keeps the showing dialog_Unity.
     */
    public static void accountKickedUnity(Activity activity, String msg, DialogInterface.OnClickListener onCancelListener) {
        // Same dialog as accountKickedNow, but the login check runs before the fast-click check,
        // and no stored data is wiped here.
        if (!DataContans.checkLoginNoGo()) {
            return;
        }
        if (dialog_Now != null && dialog_Now.isShowing()) {
            return;
        }
        if (CheckTextUtil.isFastDoubleDialogClick()) {
            return;
        }
        if (dialog_Unity != null && dialog_Unity.isShowing()) {
            dialog_Unity.dismiss();
        }
        if (dialog_Unity != null) {
            dialog_Unity = null;
        }
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleDividerColor(R.color.color_999999);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setTitleVisible(true);
        builder.setTitle(msg);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomDivideColor(R.color.color_eeeeee);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveButtonVisible(false);
        builder.setNegativeButtonText(StringUtil.getString(R.string.ucenter_isee));
        builder.setNegativeButtonListener(onCancelListener);
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setCancelBottomViewVisible(true);
        try {
            // Stored before show() so a later call, or accountKickedNow, can check isShowing on
            // it.
            dialog_Unity = builder.create();
            // Like dialog_Now, it can't be closed by an outside tap or Back, only through the
            // negative button.
            dialog_Unity.setCanceledOnTouchOutside(false);
            dialog_Unity.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            dialog_Unity.show();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        Logger.d("dialog object =" + dialog_Unity.toString());
    }

    /**
     * Dismisses any earlier tip through hideProgress first, so the shared dialog field never loses
     * track of one that is still showing.
     */
    public static void showCreationTips(Activity activity, String msg, DialogInterface.OnClickListener onCancelListener) {
        hideProgress();
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setTitleVisible(false);
        builder.setTextContent(msg);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomDivideColor(activity.getResources().getColor(R.color.global_divider_color));
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveButtonVisible(false);
        builder.setNegativeButtonVisible(false);
        builder.setNegativeButtonText(StringUtil.getString(R.string.ucenter_isee));
        builder.setNegativeButtonListener(onCancelListener);
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        try {
            // Kept in the shared field so hideProgress can close it from elsewhere.
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Dismisses the tracked dialog only while its Activity is not finishing or destroyed, because
     * that window may already be gone.
     */
    public static void hideProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // Unwraps one level of the dialog's context to check whether the context under it
                // is an Activity.
                ContextWrapper wrapper = (ContextWrapper) dialog.getContext();
                Context baseContext = wrapper.getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity mActivity = (Activity) baseContext;
                    if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    // A base context that is not an Activity has no lifecycle to check, so the
                    // dialog is dismissed straight away.
                    dialog.dismiss();
                }
            }
            // Cleared even when nothing was dismissed, so further calls do nothing until
            // showCreationTips stores a new dialog.
            dialog = null;
        }
    }

    /**
     * Shows a sample confirm/cancel dialog from any Context, with no listeners attached and no
     * reference kept.
     */
    public static void modelTwo(Context context) {
        NyDialog.Builder builder = new NyDialog.Builder(context);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setBottomDivideColor(R.color.color_999999);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(StringUtil.getString(R.string.confirm));
        builder.setNegativeButtonText(StringUtil.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(context.getResources().getColor(R.color.dialog_activity_color));
        builder.setNegativeButtonTextColor(context.getResources().getColor(R.color.order_textview_color_normal_left));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();
    }

    /**
     * loading框
     */
    public static void loadingDialog(Activity activity, View view) {
        // Hosts the caller's view with the title and bottom area hidden. The dialog is not stored,
        // so nothing in this class can dismiss it later.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleVisible(false);
        builder.setBottomViableAreaVisible(false);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setTitleDividerColor(activity.getResources().getColor(R.color.main_color_white));
        builder.setCancelBottomViewVisible(false);
        builder.setContainerBackgroundResource(R.drawable.circle_bg);
        builder.setContentView(view);

        NyDialog myDialog = builder.create();
        // The width is changed after create and applied through onWindowAttributesChanged, so the
        // content spans the full screen width.
        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.onWindowAttributesChanged(params);
        myDialog.show();
    }

    /**
     * 打开 打电话dialog
     *
     * @param activity     需要的activity
     * @param customPhones 电话号
     */
    public static void showPhoneDialog(final Activity activity, final
    String customPhones) {
        // Inflated with a null parent, so the layout params passed to setContentView below decide
        // its size.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_popupwindow, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false);
        builder.setTitleVisible(false);
        builder.setCancelBottomViewVisible(false);

        // This local variable shadows the static dialog field, so hideProgress never touches this
        // sheet.
        Dialog dialog = builder.create();
        //把自定义的视图添加到dialog
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        //让dialog出现在底部
        window.setGravity(Gravity.BOTTOM);
        //设置弹出和消失的动画
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        // Full width and content height, so the sheet spans the bottom edge of the screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);
        // Outside taps don't close the sheet.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Tries the Play Store app first, then the store web page. If neither resolves, nothing
     * starts. The url argument is used only when startActivity throws ActivityNotFoundException.
     */
    public static void rateNow(Activity activity, String url) {
        try {
            PackageManager manager = activity.getPackageManager();
            // 此处为GooglePlay的包名
            final String GooglePlay_PackageName = "com.android.vending";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + AppConfig.PKG_NAME));
            intent.setPackage(GooglePlay_PackageName);
            // resolveActivity returns null when no installed app accepts the intent, which moves
            // the flow on to the web URL.
            if (intent.resolveActivity(manager) != null) {
                activity.startActivity(intent);
            } else {
                // 无GooglePlayIntent可处理，采用WebIntent
                Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                intentWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                        AppConfig.PKG_NAME));
                if (intentWeb.resolveActivity(manager) != null) {
                    activity.startActivity(intentWeb);
                }
            }
        } catch (ActivityNotFoundException anfe) {
            Logger.d(" ActivityNotFoundException  GoogleMarket Intent not found");
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    /**
     * Decides whether an update is needed and whether it is forced (type 2) or normal (type 1),
     * applies the auto-check limits, then shows one UpdateDailog. The tryAgain argument is not
     * read here.
     */
    public static void showVersionUpdateNew(final FrameActivity pActivity, final ConfigBean
            config, final boolean isAutoCheck, boolean tryAgain, CallBackT<Boolean> callBackT) {
        if (isUpdate) {
            return;
        }
        //核对服务器与当前版本是否一致
        long resEquality = VersionUtils.compareVersions(AppConfig.VERSION_NAME, config.currentVersion);
        //小于等于0说明无需更新
        if (resEquality <= 0) {
            if (callBackT != null) {
                callBackT.callBack(true);
            }
            return;
        }
        long finalConfigType;
        //判断当前包是否小于最小包版本
        long resMini = VersionUtils.compareVersions(config.miniVersion, AppConfig.VERSION_NAME);
        //resMini小于0 说明当前包小于服务器最小版本  (强制更新)
        if (resMini < 0) {
            finalConfigType = 2;
        } else {
            if (resMini < 0) {
                if (callBackT != null) {
                    callBackT.callBack(true);
                }
                return;
            }
            finalConfigType = 1;//(普通更新)
        }
        // The device store holds the auto-check counters UPDATE_VERSION, UPDATE_INDEX and
        // UPDATE_TIME, which the close callback updates as well.
        SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_Device);
        //本地的版本号
        String version = AppConfig.VERSION_NAME;
        String newVersion = config.currentVersion;
        String content = config.content;
        final String url = config.url;
        boolean isShowDialog = false;
        //普通更新
        if (finalConfigType == 1) {
            long resSort = VersionUtils.compareVersions(version, newVersion);
            // Only an exact result of 1 lets a normal update show. Any other value, including
            // other positive results, hides the prompt.
            if (resSort != 1) {  //比较新旧版本号
                isShowDialog = false;
            } else {
                if (isAutoCheck) { //处理更新弹框出现在限制内(3次  24h)
                    // The default is the local version. On the first check for a new release it
                    // differs from newVersion, so the counters reset and the prompt can show at
                    // once.
                    String updateVersion = spTool.getString("UPDATE_VERSION", version);
                    int updateIndex = spTool.getInt("UPDATE_INDEX", 0);//获取弹出版本次数
                    long showTime = spTool.getLong("UPDATE_TIME", 0L);//获取上次弹出的时间
                    // For example, with 1.9 stored and 2.0 offered, the index and time reset to 0.
                    // now minus 0 exceeds 24h, so the prompt is shown.
                    if (!updateVersion.equals(newVersion)) {//记录的版本与新版本不同时重置计数
                        updateVersion = newVersion;
                        spTool.putString("UPDATE_VERSION", updateVersion);
                        updateIndex = 0; //update_index置零
                        showTime = 0;     //nextUpdate置零
                        spTool.putInt("UPDATE_INDEX", updateIndex);
                        spTool.putLong("UPDATE_TIME", showTime);
                    }
                    // After three user closes of the same version, auto checks never show it
                    // again. A manual check ignores this limit.
                    if (updateIndex >= 3) {
                        isShowDialog = false;
                    } else if (System.currentTimeMillis() - showTime < 86400000) { //小于24h,不弹窗
                        isShowDialog = false;
                    } else {
                        isShowDialog = true;
                    }
                } else {
                    // 手动更新
                    isShowDialog = true;
                }
            }
        } else if (finalConfigType == 2) {//这里是强制更新
            isShowDialog = true;
        } else {
            isShowDialog = false;
        }
        // isUpdate is false by this point, so any non-null callBackT gets true and the method
        // returns. The prompt below is therefore shown only when callBackT is null.
        if (callBackT != null && !isUpdate) {
            callBackT.callBack(true);
            return;
        }
        //弹出更新框
        if (isShowDialog) {
            OnUpdataDialogCallBack updateCallBack = new OnUpdataDialogCallBack() {//处理更新弹框逻辑
                @Override
                public void onUpdataClick(String msg, int Code, String downInfo) {
                    // finalConfigType is assigned exactly once on each path, so it is effectively
                    // final and the anonymous classes can capture it.
                    if ("close".equals(msg) && Code == 101) {//取消
                        if (finalConfigType == 2) {//强制退出
                            BaseApplication.instance().exit();
                        } else {//非强制更新
                            // Only a close through this callback counts toward the three-show
                            // limit and restarts the 24h wait.
                            spTool.putInt("UPDATE_INDEX", spTool.getInt("UPDATE_INDEX", 0) + 1);
                            spTool.putLong("UPDATE_TIME", System.currentTimeMillis());
                            updataDailog.dismiss();
                        }
                    }
                    // Opens the store through rateNow, with config.url as the fallback. A forced
                    // update then exits the app whether or not the store opened.
                    if ("btn".equals(msg) && Code == 100) {//点击google跳转
                        rateNow(pActivity, config.url);
                        updataDailog.dismiss();
                        if (finalConfigType == 2) {//强制退出
                            BaseApplication.instance().exit();
                        }
                    }
                }
            };
            // If a prompt is already up, this call is dropped and the callback built above is
            // discarded.
            if (updataDailog != null && updataDailog.isShowing()) {
                return;
            }
            updataDailog = new UpdateDailog(pActivity);
            updataDailog.show();
            updataDailog.setOnUpdataDialogCallBack(updateCallBack);
            updataDailog.setVersionInfo(newVersion);
            updataDailog.setContentInfo(content);
            updataDailog.setBtnClick();
            updataDailog.setCloseApp(finalConfigType == 2);
            updataDailog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // For a forced update Back is consumed, so the prompt leaves only through its
                    // callback. With a normal update, Back closes it without increasing
                    // UPDATE_INDEX.
                    if (i == KeyEvent.KEYCODE_BACK && finalConfigType == 2) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }
}
