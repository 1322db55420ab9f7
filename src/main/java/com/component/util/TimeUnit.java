/*
 * Formats epoch-millisecond values, the current time, minute counts and second counts as strings.
 * The millisecond helpers create a new SimpleDateFormat on each call, using the default locale and
 * time zone, and return an empty string on any exception. getTimeFormat puts a localized label
 * before a minute or hour count, and getTime builds zero-padded clock strings.
 */
package com.component.util;

import android.content.res.Resources;

import com.component.activity.BaseApp;
import com.core.logger.Logger;
import com.galdalix.component.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳转换工具类
 */
@Deprecated
public class TimeUnit {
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

    public static String longToDate2(String lo) {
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
     * The caller's pattern is also applied inside the try, so an invalid pattern yields an empty
     * string too.
     */
    public static String longToDateYMD(String lo, String format) {
        try {
            long date = Long.parseLong(lo);
            Date dat = new Date(date);
            SimpleDateFormat sd = new SimpleDateFormat(format);
            return sd.format(dat);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    public static String longToDateYMD(long lo, String format) {
        try {
            long date = lo;
            Date dat = new Date(date);
            SimpleDateFormat sd = new SimpleDateFormat(format);
            return sd.format(dat);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    /**
     * 返回当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrTime() {
        try {
            long date = System.currentTimeMillis();
            Date dat = new Date(date);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sd.format(dat);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 返回时间-(xx分钟|x小时)
     */
    public static String getTimeFormat(int minute) {
        String time = "";
        Resources res = BaseApp.getInstance().getResources();
        // Example: 0 or a negative value gives 1 minute, 45 gives 45 minutes and 150 gives 150 /
        // 60 = 2 hours; the all_time string always comes first.
        if (minute < 1) {
            time = "1" + res.getString(R.string.minutes);
        } else if (minute >= 1 && minute < 60) {
            time = minute + res.getString(R.string.minutes);
        } else if (minute >= 60) {
            int hour = minute / 60;
            // Hours are capped at 9999, which is reached from 600000 minutes upward.
            if (hour > 9999) {
                hour = 9999;
            }
            time = hour + res.getString(R.string.hour);
        } else if (minute < 60) {
            return res.getString(R.string.aftermoment);
        }
        return res.getString(R.string.all_time) + time;
    }

    /**
     * 秒数转换为时间字符串
     */
    @Deprecated
    public static String getTime(int time) {
        int hour;
        int minute;
        int second;
        // Examples: 5 gives 00:05, 75 gives 01:15 and 3725 gives 01:02:05; hours of 100 or more
        // are printed in full, as in 100:00:00 for 360000.
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 60 * 60) {
            minute = time / 60;
            second = time - 60 * minute;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else {
            // Hours, minutes and seconds are taken off by subtraction, and any part below 10 gets
            // a leading zero.
            hour = time / 3600;
            minute = (time - hour * 3600) / 60;
            second = time - hour * 3600 - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return hour + ":0" + minute + ":0" + second;
                    } else {
                        return hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + minute + ":0" + second;
                    } else {
                        return hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
    }
}
