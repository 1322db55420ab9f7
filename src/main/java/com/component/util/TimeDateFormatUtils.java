/*
 * Turns timestamps and "yyyy-MM-dd HH:mm:ss" strings into display text, mainly the relative form
 * built by getGlobalTimeFormat(long): just now, minutes ago, hours today, yesterday with a clock
 * time, or a month-day date. The string overloads parse their input and delegate to it. The
 * locale-aware patterns get their locale from LocaleUtil via BaseApp.mContext.
 */
package com.component.util;

import android.content.Context;

import com.component.activity.BaseApp;
import com.core.logger.Logger;
import com.galdalix.component.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class TimeDateFormatUtils {
    private static final int SECONDS_OF_MINUTE = 60;
    private static final int SECONDS_OF_HOUR = 3600;
    private static final int SECONDS_OF_DAY = 86400;
    /**
     * A month is fixed at 30 days and a year at 12 such months, 360 days.
     */
    private static final int SECONDS_OF_MONTH = 30 * SECONDS_OF_DAY;
    private static final int SECONDS_OF_YEAR = 12 * SECONDS_OF_MONTH;
    private static final int SECONDS_OF_DAY_15 = 15 * SECONDS_OF_DAY;
    private static final int SECONDS_OF_WEEK = 7 * SECONDS_OF_DAY;

    public static String getGameDetailTime(long time) {
        DateTime dateTime = new DateTime(time);
        Locale locale = LocaleUtil.getLocalLanguage(BaseApp.mContext);
        // Compared by reference, so only the exact Locale.CHINA or Locale.TAIWAN objects give
        // year-first output; every other locale gets month-day-year.
        if (locale == Locale.CHINA || locale == Locale.TAIWAN) {
            return dateTime.toString("yyyy-MM-dd", locale);
        } else {
            return dateTime.toString("MM-dd-yyyy", locale);
        }
    }

    public static String getTimeRange(String mTime) {
        return getGlobalTimeFormat(mTime);
    }

    public static String getTimeRangeTop(String mTime) {
        return getGlobalTimeFormat(mTime);
    }


    public static String getGlobalTimeFormat(String mTime) {
        // Parsed in the default time zone and locale; unparseable input prints its stack trace and
        // returns a single space rather than null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(mTime);
            if (date != null) {
                return getGlobalTimeFormat(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return " ";
    }

    /**
     * Same parsing and fallback as getGlobalTimeFormat(String).
     */
    public static String getGlobalTimeFormat2(String mTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(mTime);
            if (date != null) {
                return getGlobalTimeFormat(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return " ";
    }

    /**
     * Only mTime affects the result; the context and the flag are ignored.
     */
    public static String setTimeFormatByGlobal(Context activity, long mTime, boolean should_add) {
        long dateTime = mTime;
        return getGlobalTimeFormat(dateTime);
    }

    /**
     * The string must hold epoch milliseconds; a non-numeric value or null is logged and yields an
     * empty string.
     */
    public static String longToDate(String lo) {
        try {
            long date = Long.parseLong(lo);
            Date dat = new Date(date);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sd.format(dat);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    public static String longToDateYMD(String lo) {
        try {
            long date = Long.parseLong(lo);
            Date dat = new Date(date);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            return sd.format(dat);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    /**
     * Local midnight of the current day in epoch milliseconds; it is the boundary between today
     * and yesterday below.
     */
    private static long getTodayStartTimestamp() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static String formatTimestamp(String format, long targetTimestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleUtil.getLocalLanguage(BaseApp.mContext));
        Date date = new Date(targetTimestamp);
        return sdf.format(date);
    }

    public static String getGlobalTimeFormat(long targetTimestamp) {
        // Difference in whole seconds; a future timestamp makes it negative, which falls into just
        // now.
        long timeDifference = (System.currentTimeMillis() / 1000) - (targetTimestamp / 1000);
        if (timeDifference < SECONDS_OF_MINUTE) {
            return StringUtil.getString(R.string.just_now);
        } else if (timeDifference < SECONDS_OF_HOUR) {
            // Example: 150 seconds ago gives 150 / 60 = 2 minutes.
            return StringUtil.format("%d %s", timeDifference / 60, StringUtil.getString(R.string.afterminutes));
        } else {
            // Example at 15:00: a target of 10:30 today has todayDifference ≤ 0 and timeDifference
            // 16200, giving 4 hours. A target of 22:00 yesterday lies 7200 seconds before midnight
            // and gives yesterday 22:00.
            long todayDifference = getTodayStartTimestamp() / 1000 - (targetTimestamp / 1000);
            if (todayDifference <= 0) {
                return StringUtil.format("%d %s", timeDifference / SECONDS_OF_HOUR, StringUtil.getString(R.string.afterhour));
            } else if (todayDifference < SECONDS_OF_DAY) {
                return StringUtil.format("%s %s ", StringUtil.getString(R.string.yesterday),
                        formatTimestamp("HH:mm", targetTimestamp));
            } else {
                Date d = new Date(targetTimestamp);
                Calendar c = Calendar.getInstance();
                c.setTime(d);
                // Older dates leave out the year only when it matches the current year in the
                // default calendar.
                if (Calendar.getInstance().get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
                    return formatTimestamp("MM-dd", targetTimestamp);
                } else {
                    return formatTimestamp("MM-dd-yyyy", targetTimestamp);
                }
            }

        }
    }
}
