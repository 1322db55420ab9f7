/*
 * Shows APK download progress in one notification, refreshes it at most about once a second, and
 * on completion turns it into a tap-to-install notification for the saved file. On failure it
 * replaces the notification with an error that carries a retry action, which broadcasts to
 * UpdateBroadcastReceiver. One builder and one notification id are reused throughout, so the
 * progress, error and finished states overwrite one another. It also checks whether notifications
 * are enabled and can send the user to the system settings page to turn them on.
 */
package com.zenranex.restart.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.core.frame.utils.FileUtils;
import com.zenranex.restart.R;
import com.zenranex.restart.receiver.UpdateBroadcastReceiver;

import java.io.File;
import java.util.Random;

public class DownloadInstaller {
    /**
     * MIME type that makes the package installer handle the view intent.
     */
    private static final String intentType = "application/vnd.android.package-archive";
    private String channelName = "应用更新";
    /**
     * The progress, error and finished states are all posted under this one id, so each replaces
     * the last.
     */
    private int downloadApkNotifyId = 19900130;

    private String storageApkPath;
    private Context mContext;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private String authority;

    /**
     * Time of the last progress post in milliseconds, used by outUpdateNotification to throttle
     * updates.
     */
    long lastUpdateTime = 0;

    public DownloadInstaller(Context context) {
        this.mContext = context;
        initNotification();
        // FileProvider.getUriForFile in updateNotify throws IllegalArgumentException unless a
        // provider with this authority is declared.
        authority = context.getPackageName() + ".fileProvider";
    }

    private void initNotification() {
        // Returning early keeps repeat calls from rebuilding the manager, channel or builder.
        if (notificationManager != null) return;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        //适配 android 8.0 通知
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and up, the "update" channel must exist before the builder below posts to
            // it. Minimum importance keeps it out of the status bar.
            NotificationChannel notificationChannel = new NotificationChannel("update",
                    channelName, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        builder = new NotificationCompat.Builder(mContext, "update");
        //设置标题
        builder.setContentTitle(mContext.getResources().getString(R.string.apk_update_tips_title))
                //设置小图标
                .setSmallIcon(R.mipmap.ic_launch_icon)
                //点击消失
                .setAutoCancel(true)
                .setOngoing(true)   //不可清除
                .setContentText(mContext.getResources().getString(R.string.apk_update_downloading_progress))
                // 设置进度
                .setProgress(100, 0, false);
        // Called before build so that even the first posted notification is silent.
        disablePhoneRingtone(builder);
        notification = builder.build();
    }

    //禁用通知的声音、震动和指示灯
    private void disablePhoneRingtone(NotificationCompat.Builder builder1) {
        // Below API 26, sound, vibration and lights are set on each notification. From API 26 the
        // channel controls them, so only the priority is set here.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            builder1.setVibrate(null);
            builder1.setSound(null);
            builder1.setLights(0, 0, 0);
        } else {
            builder1.setPriority(NotificationCompat.PRIORITY_MIN);
        }
    }

    // 检查通知权限是否开启  否则 带用户前去开启通知
    public void checkNotificationEnable(long finalConfigType) {
        // For type 2 the settings page is never opened. Any other type checks the permission
        // first.
        if (finalConfigType != 2) {
            if (!isNotificationEnabled(mContext)) {
                goSystemSettingPage(mContext);
            }
        }
    }

    public void checkNotificationEnable(boolean tryAgain) {

        // The check is made only when tryAgain is false, so a retry never reopens the settings
        // page.
        if (!tryAgain) {
            if (!isNotificationEnabled(mContext)) {
                goSystemSettingPage(mContext);
            }
        }
    }

    private boolean isNotificationEnabled(Context mContext) {
        boolean isOpened =
                false;
        try {
            // An exception leaves isOpened false, which sends the user to settings.
            isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * Uses a settings route chosen by API level. FLAG_ACTIVITY_NEW_TASK is required because
     * mContext may not be an Activity.
     */
    private void goSystemSettingPage(Context mContext) {
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pre-O settings screens take the package name and uid under these extra keys.
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", mContext.getPackageName());
            localIntent.putExtra("app_uid", mContext.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(localIntent);
    }


    //显示下载失败通知
    private void notifyError(String msg) {
        // The progress notification is cancelled first, so the error notification replaces it
        // instead of updating it.
        notificationManager.cancel(downloadApkNotifyId);
        // Old actions are cleared so repeated errors don't pile up several retry buttons.
        builder.mActions.clear();
        builder.setContentTitle(mContext.getResources().getString(R.string.apk_update_tips_error_title));
        builder.setContentText(msg);
        builder.setOngoing(false);
        //添加再次尝试action
        builder.addAction(0, "重试", tryAgaintIntent());
        notification = builder.build();
        notificationManager.notify(downloadApkNotifyId, notification);
    }

    private PendingIntent tryAgaintIntent() {
        Intent intent = new Intent(mContext, UpdateBroadcastReceiver.class);
        intent.setAction("com.zenranex.restart.ACTION_APP_UPDATE");
        //添加action
        intent.putExtra("android.intent.extra.NOTIFICATION_ID", 0);
        // Request code 0 with no flags returns the same PendingIntent on every call.
        return PendingIntent.getBroadcast(mContext, 0, intent, 0);
    }

    public void outNotifyError(String error) {
        notifyError(error);
    }


    /**
     * downloadEd is the bytes done and mProgress is the total. For example, with calls every 200
     * ms about one update posts per second, and the final call where the two are equal always
     * posts.
     */
    public void outUpdateNotification(int downloadEd, int mProgress, String newVersionName) {

        if (downloadEd == mProgress || System.currentTimeMillis() - lastUpdateTime > 1000) {
            updateNotify(downloadEd, mProgress, newVersionName);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void cancelNotification() {
        if (notificationManager != null) { //清除通知栏
            // This literal is the same value as downloadApkNotifyId.
            notificationManager.cancel(19900130);
        }
    }

    //显示进度条
    private void updateNotify(int downloadEd, int mProgress, String configVersion) {
        //更新进度
        builder.setProgress(mProgress, downloadEd, false);
        //设置标题
        builder.setContentTitle(mContext.getResources().getString(R.string.apk_update_tips_title));
        // Shows the downloaded and total sizes, each formatted by Formatter.formatFileSize, after
        // the downloading text.
        builder.setContentText(
                mContext.getResources().getString(R.string.apk_update_downloading_progress)
                        + " 「" + Formatter.formatFileSize(mContext, downloadEd) + " / " +
                        Formatter.formatFileSize(mContext, mProgress) + "」");
        // Clears a retry action left over from an earlier error.
        if (builder.mActions.size() > 0) {
            builder.mActions.clear();
        }
        notification = builder.build();
        //进度达到最大值 清除进度条  显示相应内容
        if (downloadEd == mProgress) {
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            // Must match the path the downloader writes to. Example: configVersion "1.2.3" gives
            // apkSaveDirPath + "/oversean_1.2.3.apk".
            storageApkPath
                    = FileUtils.apkSaveDirPath + "/oversean_" + configVersion + ".apk";
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // android 7.0 以上 需要配置 provider  android:authorities="包名.fileProvider"
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //对目标应用临时授权该Uri所代表的文件
                Uri contentUri = FileProvider.getUriForFile(mContext, authority,
                        new File(storageApkPath));
                intent1.setDataAndType(contentUri, intentType);
                // Gives the installer temporary read access to the content URI.
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent1.setDataAndType(Uri.parse("file://" +
                        new File(storageApkPath).toString()), intentType);
            }
            // Needed because the intent is started from the notification, outside any Activity
            // task.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity
                    (mContext, new Random().nextInt(10), intent1, 0));
            // Tapping the finished notification fires the content intent above, which opens the
            // installer for the saved APK.
            builder.setContentTitle(mContext.getString(R.string.download_success));
            notification = builder.build();
        }
        // Posts whichever state was built last, progress or finished, under the shared id.
        notificationManager.notify(downloadApkNotifyId, notification);
    }
}
