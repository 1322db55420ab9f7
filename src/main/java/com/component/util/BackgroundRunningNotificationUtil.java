/*
 * Posts chat notifications on the "chat" channel and sends the user to the app's notification
 * settings when notifications are off. getInstance builds the single instance under a class lock
 * with a double null check. It then calls initNotification, which fills the static builder and
 * manager used by every later call. notifyNotification reuses that builder, overwriting title,
 * text and tap target. Each notification is posted with a new id so earlier ones stay visible.
 */
package com.component.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.core.logger.Logger;
import com.galdalix.component.R;

import java.util.Random;

import org.joda.time.DateTime;

public class BackgroundRunningNotificationUtil {
    public static String CHAT_ACTION = "com.zenranex.restart.ACTION_APP_CHAT";
    private static final String JUMP_CHAT = "com.zenranex.message.group.ChatActivity"; //chat 跳转，整个包名+路径
    private static String channelName = "im chat"; //im chat CHAT_ACTION

    private static int chatNotifyId = 0;

    private static BackgroundRunningNotificationUtil instance = null;
    private static NotificationManager notificationManager;
    private static NotificationCompat.Builder builder;
    private static Notification notification;
    private Context mContext;

    private BackgroundRunningNotificationUtil() {
        mContext = BaseApp.getInstance();
        // notificationManager is static yet assigned here, and initNotification reads it, so the
        // constructor must run first; getInstance keeps that order.
        notificationManager = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static BackgroundRunningNotificationUtil getInstance() {
        if (null == instance) {
            synchronized (BackgroundRunningNotificationUtil.class) {
                if (null == instance) {
                    instance = new BackgroundRunningNotificationUtil();
                    initNotification();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the shared builder once with the app name as title, the launcher icon, default alerts
     * and auto-cancel; the resulting notification is stored but is rebuilt on each post.
     */
    private static void initNotification() {
        Context context = BaseApp.mContext;
        String title = context.getResources().getString(R.string.app_name);
        int iconId = R.mipmap.ic_launch_icon;
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id "chat" must equal the id passed to the builder below. From API 26 the
            // channel's high importance governs how notifications alert.
            NotificationChannel channel = new NotificationChannel("chat", channelName, NotificationManager.IMPORTANCE_HIGH);
            //设置渠道LED灯颜色
            channel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(context, "chat");
        // The ticker is stamped with the time of this first build only; notifyNotification never
        // resets it, so every chat notification carries that same ticker text.
        builder.setContentTitle(title).setSmallIcon(iconId).setDefaults(Notification.DEFAULT_ALL)
                .setTicker(new DateTime().toString("HH:mm:ss")).setAutoCancel(true).setOngoing(false);
        disablePhoneRingtone(builder);
        notification = builder.build();
    }

    //关闭手机铃声
    private static void disablePhoneRingtone(NotificationCompat.Builder builder) {
        // Below Android O it clears vibration, sound and lights on the builder. From O on,
        // alerting belongs to the channel, so only the builder priority is lowered.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
        {
            builder.setVibrate(null);
            builder.setSound(null);

            builder.setLights(0, 0, 0);
        }
        else
        {
            builder.setPriority(Notification.PRIORITY_MIN);
        }
    }

    public void checkNotificationEnable(long config_type) {
        // Any value other than 2 runs the check: with notifications off, 0 or 1 opens settings,
        // while 2 never does.
        if (config_type != 2) {
            if (!isNotificationEnabled(mContext)) {
                goSystemSettingPage(mContext);
            }
        }
    }

    public void checkNotificationEnable(boolean config_type) {
        // Only false runs the check; true skips it whatever the notification state.
        if (!config_type) {
            if (!isNotificationEnabled(mContext)) {
                goSystemSettingPage(mContext);
            }
        }
    }

    private boolean isNotificationEnabled(Context context) {

        boolean isOpened = false;
        // Any exception leaves isOpened false, so a failing lookup counts as disabled and leads to
        // the settings page.
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 跳系统设置页面
     */
    private void goSystemSettingPage(Context context) {
        Intent intent = new Intent();
        // From O, the package goes in the standard EXTRA_APP_PACKAGE. API 21–25 use the
        // "app_package" and "app_uid" extras with the same action. Older versions fall back to the
        // app's details page through a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void cancelNotification() {
        // Removes only the notification with this fixed id; chat notifications carry the counter
        // ids from notifyNotification and are left in place.
        if (notificationManager != null) {
            //App 运行监测 自定义通知ID
            notificationManager.cancel(19900131);
        }
    }

    //设置chat弹框通知
    public void notifyNotification(String title, String context, String userCode) {
        // Rewrites the shared builder, so fields not set here keep earlier values. When no chat
        // activity resolves, the content intent from the previous call stays attached.
        builder.setContentTitle(title);
        builder.setContentText(context);
        builder.setSmallIcon(R.mipmap.ic_launch_icon);
        PendingIntent pendingIntent = getPendingIntent(userCode);
        if (null != pendingIntent) {
            builder.setContentIntent(pendingIntent);
        }
        //修改notification内容
        notification = builder.build();
        // The id grows per call (0, then 1, then 2), so each chat message gets its own
        // notification instead of replacing the last one.
        notificationManager.notify(chatNotifyId++, notification);

    }

    /**
     * 设置跳转
     */
    private PendingIntent getPendingIntent(String userCode) {
        // Targets the chat activity by class name inside AppConfig.PKG_NAME. resolveActivity
        // confirms it exists before a PendingIntent is made; otherwise null is returned and only
        // an error is logged.
        Intent resultIntent = new Intent();
        resultIntent.setClassName(AppConfig.PKG_NAME, JUMP_CHAT);
        resultIntent.setAction(CHAT_ACTION);
        resultIntent.putExtra("userCode", userCode);
        ResolveInfo resolveInfo = BaseApp.getInstance().getPackageManager().resolveActivity(resultIntent, PackageManager.MATCH_DEFAULT_ONLY);
        PendingIntent contentIntent = null;
        if (null != resolveInfo) {
            // A random request code from 0 to 99,999 keeps different notifications' PendingIntents
            // apart, so FLAG_UPDATE_CURRENT does not rewrite an earlier notification's userCode
            // when the codes differ.
            contentIntent = PendingIntent.getActivity(mContext, new Random().nextInt(100000), resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Logger.e("如果找不到跳转的activity 则不进行跳转动作");
        }
        return contentIntent;
    }
}
