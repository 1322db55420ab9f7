/*
 * Shows the in-app update dialog and runs the APK download and install behind it.
 * showVersionUpdateNew asks UpdateMagic whether and how to update, then either answers through
 * callBackT or shows an UpdateDialogCompat whose button callback starts DownloadUtil. Progress,
 * success and failure are posted to the UI thread, where they update the dialog or the
 * DownloadInstaller notification, install the APK and log timing events. Three static fields keep
 * state across calls: the last button callback for retries, the dialog for visibility checks, and
 * a flag marking a download in progress.
 */
package com.zenranex.restart.utils;

import android.app.Activity;

import com.component.activity.AppConfig;
import com.component.itface.CallBackT;
import com.component.itface.OnClickEventCallBack;
import com.component.model.ConfigBean;
import com.component.stta.MmkvManager;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.util.update.UpdateMagic;
import com.core.frame.utils.ApkUtils;
import com.core.frame.utils.FileUtils;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.base.BaseApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统dialog相关工具类
 */
public class DialogUtilCompat {
    /**
     * Kept after the first dialog so a later retry call can restart the download without building
     * a new dialog.
     */
    private static OnClickEventCallBack updateDialogCallBack;//更新的dialog回调
    private static UpdateDialogCompat updateDialog;//更新的dialog  判断dialog是否在显示
    /**
     * Set by the first progress report and cleared on success or failure. It blocks new dialogs
     * while a download runs and makes the start event fire once.
     */
    private static boolean mAppIsUpgrading = false;//是否正在升级

    /**
     * 更新升级弹框
     *
     * @param context           上下文
     * @param mConfigBean       信息bean
     * @param isAutoCheck       是否是自检测
     * @param isTryAgain        是否重试
     * @param callBackT         没有更新并回调
     */
    public static void showVersionUpdateNew(final Activity context, final ConfigBean mConfigBean,
                                            final boolean isAutoCheck, boolean isTryAgain, CallBackT<Boolean> callBackT) {
        //若升级中或弹框已显示,则只记录埋点
        if (mAppIsUpgrading || (updateDialog != null && updateDialog.isShowing())){
            // A call made during a download, or while the dialog is open, only logs this event;
            // callBackT is not invoked.
            StatUtil.INSTANCE.clickEvent(BaseApplication.instance(),"test_11","Dialog isShowing");
        }else {
            //获取下载工具类
            DownloadInstaller downloadInstaller = new DownloadInstaller(context);
            // A retry reuses the stored callback with click type 100 and skips the update check.
            // With no stored callback, it falls through to a fresh check even when isTryAgain is
            // true.
            if (updateDialogCallBack != null && isTryAgain) {
                downloadInstaller.cancelNotification();
                Map<String, String> map = new HashMap<>();
                map.put("ext01", "1");
                map.put("ext02", "1");
                StatUtil.INSTANCE.clickEvent(BaseApplication.instance(),"ea_093", map);
                //下载点击触发回调
                updateDialogCallBack.onUpdateClick(100);
            } else {
                //是否需要更新/强制更新/通知消息
                final List<Integer> needUpdate = UpdateMagic.INSTANCE.getUpdateType(mConfigBean, isAutoCheck);
                //保存是否需要更新 0-不需要更新
                final int type = needUpdate.get(0) == 0 ? 0 : 1;
                //2-强制更新不能使用通知栏下载
                final int updateType = needUpdate.get(1);
                // Example: needUpdate [1, 2] gives type 1 and updateType 2, a forced update
                // downloaded inside the dialog. [1, 1] gives type 1 with notification download
                // allowed. [0, n] gives type 0.
                final boolean isShowNotification = updateType != 2;
                // With a callback supplied, only a forced update shows the dialog. A non-forced
                // update or no update returns true to the caller and shows nothing.
                if (callBackT != null && (isShowNotification || type == 0)) {
                    callBackT.callBack(true);
                    return;
                }
                // 需要更新
                if (type != 0) {
                    // Runs on each download click. It is built before the dialog exists but is
                    // only invoked from the dialog, so updateDialog is set by then.
                    updateDialogCallBack = clickType -> {
                        //检查通知权限
                        downloadInstaller.checkNotificationEnable(updateType);
                        // A forced update keeps the dialog open and disables its button during the
                        // download. Otherwise the dialog closes, progress moves to the
                        // notification, and a MainActivity host is sent sendPopupDialog.
                        if (!isShowNotification) {
                            if (updateDialog != null && updateDialog.isShowing()) {
                                updateDialog.setBtnDownStr(context.getString(R.string.app_download)).setBtnDownClicked(false);
                            }
                        } else {
                            //通知栏
                            updateDialog.dismiss();
                            if (context instanceof MainActivity){
                                ((MainActivity)context).sendPopupDialog();
                            }
                        }
                        final String mProgressText = context.getString(R.string.app_current_progress);
                        // The click time is stored so the success and failure events can report
                        // elapsed seconds.
                        MmkvManager.INSTANCE.saveLong("updateTime",System.currentTimeMillis());
                        Track.reportLogExt("ea_088", String.valueOf(updateType), isTryAgain ? "1" : "");
                        // Exceptions thrown while starting the download clear the upgrading flag
                        // and are only logged.
                        try {
                            //下载APK
                            DownloadUtil.get().download(mConfigBean.url, FileUtils.apkSaveDirPath,
                                    "oversean_" + mConfigBean.currentVersion + ".apk", new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(final File file) {
                                    mAppIsUpgrading = false;
                                    // 下载完成进行相关逻辑操作
                                    context.runOnUiThread(() -> {
                                        // Logs completion with whole elapsed seconds: a click at
                                        // 1000 ms and completion at 13500 ms gives "12".
                                        if (!mAppIsUpgrading) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("ext01", String.valueOf(updateType));
                                            map.put("ext02", String.valueOf((System.currentTimeMillis() - MmkvManager.INSTANCE.getLong("updateTime")) / 1000));
                                            StatUtil.INSTANCE.clickEvent(context, "ea_090", map);
                                        }
                                        // Notification mode installs at once. Dialog mode installs
                                        // and relabels the button so the user can start the
                                        // install again. If the dialog was closed meanwhile, the
                                        // button is set to redownload and a toast asks the user to
                                        // try again.
                                        if (isShowNotification) {
                                            downloadInstaller.cancelNotification();
                                            ApkUtils.install(context, file, AppConfig.PKG_NAME);
                                        } else if (updateDialog != null) {
                                            if (updateDialog.isShowing()) {
                                                //可以安装
                                                ApkUtils.install(context, file, AppConfig.PKG_NAME);
                                                updateDialog.setBtnDownStr(context.getString(R.string.app_download_toinstall)).setBtnInstallClicked(v -> ApkUtils.install(context, file, AppConfig.PKG_NAME));
                                            } else {
                                                //重新下载
                                                updateDialog.setBtnDownStr(context.getString(R.string.app_redownload));
                                                Toaster.show(context.getString(R.string.app_parse_error_try));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onDownloading(final long progress, final long total) {
                                    context.runOnUiThread(() -> {
                                        //写开始下载埋点
                                        if (!mAppIsUpgrading) {
                                            // Only the first progress report after a start logs
                                            // the start event, because the flag is set right after
                                            // it; a retry adds ext02 "1".
                                            Map<String, String> map = new HashMap<>();
                                            map.put("ext01", String.valueOf(updateType));
                                            if (isTryAgain) {
                                                map.put("ext02", "1");
                                            }
                                            StatUtil.INSTANCE.clickEvent(context, "ea_089", map);
                                        }
                                        mAppIsUpgrading = true;
                                        // Notification mode passes the byte counts to the
                                        // notification. Dialog mode shows the progress label
                                        // followed by "downloaded / total" on the disabled button.
                                        if (isShowNotification) {
                                            downloadInstaller.outUpdateNotification((int) progress, (int) total, mConfigBean.currentVersion);
                                        } else if (updateDialog != null && updateDialog.isShowing()) {
                                            updateDialog.setBtnDownTextValue(String.format("%s%s / %s ", mProgressText,StringUtil.formatNetCell(progress),StringUtil.formatNetCell(total)));
                                            updateDialog.setBtnDownClicked(false);
                                        }
                                    });
                                }
                                //忽略刷新progresss
                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    context.runOnUiThread(() -> {
                                        // Clearing the flag lets the next call show the dialog
                                        // again. A still-visible forced-update dialog gets a
                                        // redownload label; any other case reports the failure in
                                        // the notification.
                                        mAppIsUpgrading = false;
                                        // 下载失败
                                        if (!isShowNotification && updateDialog != null && updateDialog.isShowing()) {
                                            updateDialog.setBtnDownStr(context.getString(R.string.app_redownload));
                                        } else {
                                            downloadInstaller.outNotifyError(context.getResources().getString(R.string.apk_update_download_failed));
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        map.put("ext01", String.valueOf(updateType));
                                        map.put("ext02", String.valueOf((System.currentTimeMillis() - MmkvManager.INSTANCE.getLong("updateTime")) / 1000));
                                        StatUtil.INSTANCE.clickEvent(context, "ea_091", map);
                                    });
                                }
                            });
                        } catch (Exception e) {
                            mAppIsUpgrading = false;
                            Logger.e("" + e.getMessage());
                        }
                    };
                    // The dialog is shown before its callback and version info are attached. The
                    // second setVersionInfo argument marks a forced update.
                    updateDialog = new UpdateDialogCompat(context);
                    updateDialog.show();
                    updateDialog.setOnClickEventCallBack(updateDialogCallBack);
                    updateDialog.setVersionInfo(mConfigBean, updateType == 2);

                    Track.reportLogExt("ea_087", String.valueOf(updateType));
                } else {
                    // With no update and no callback, a MainActivity host still gets
                    // sendPopupDialog, as it does when a non-forced download moves to the
                    // notification.
                    if (context instanceof MainActivity){
                        ((MainActivity)context).sendPopupDialog();
                    }
                }
            }
        }
    }
}
