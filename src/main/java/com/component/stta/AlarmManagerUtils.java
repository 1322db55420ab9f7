/*
 * Schedules exact wall-clock wake-up alarms that broadcast ALARM_ACTION to AlarmReceiver. The time
 * can be given explicitly, or it is 23:59:59 today, or five seconds from now. All three paths
 * build the same PendingIntent, so a new schedule replaces the old one instead of adding a second
 * alarm. The instance side only keeps a context and a receiver for unregister.
 */
package com.component.stta;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class AlarmManagerUtils {

    private Context mContext;
    private String TAG = getClass().getSimpleName();

    public final static String ALARM_ACTION = "android.alarm.action";
    private AlarmReceiver receiver;


    public AlarmManagerUtils(Context context) {
        mContext = context;
        receiver = new AlarmReceiver();
    }

    public static void setAlarmTime(Context context, long triggerAtTime) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);

        // Request code 0 with an identical intent makes getBroadcast hand back the same
        // PendingIntent on every call, which is why each schedule overwrites the previous alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);

        // On API 23 and up this re-registers the same PendingIntent with the variant that may fire
        // while the device idles, replacing the alarm set just above. On 19–22 setExact is simply
        // issued again.
        if (Build.VERSION.SDK_INT >= 23) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);
        } else if (Build.VERSION.SDK_INT >= 19) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);
        }
    }

    public static void setAlarmTime(Context context) {
        Calendar dueDate = Calendar.getInstance();

        // Milliseconds keep their current value, so a call at 10:15:30.123 triggers at
        // 23:59:59.123 the same day. The trigger is therefore never earlier than now, and it
        // equals now only when called during 23:59:59.
        dueDate.set(Calendar.HOUR_OF_DAY, 23);
        dueDate.set(Calendar.MINUTE, 59);
        dueDate.set(Calendar.SECOND, 59);

        long triggerAtTime = dueDate.getTimeInMillis();

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);

        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);

        if (Build.VERSION.SDK_INT >= 23) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);
        } else if (Build.VERSION.SDK_INT >= 19) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);
        }
    }

    /**
     * Unregisters the receiver from mContext; a receiver that is not registered is ignored.
     */
    public void unregister(){
        if(receiver != null){
            try {
                mContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered on mContext.
            }
        }
    }

    public interface AlarmStateListener {

        void onAlarmOn();

        void setNextTimeAlarm();
    }

    public static void testOneTime(Context context){
        Calendar calendar = Calendar.getInstance();
        // Five seconds past the current time, e.g. 10:00:00 becomes 10:00:05, handed to the
        // explicit-time overload.
        calendar.add(Calendar.SECOND, 5);
        setAlarmTime(context, calendar.getTimeInMillis());
    }


    private AlarmStateListener mScreenStateListener;
}
