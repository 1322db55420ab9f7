/*
 * Logs the milliseconds elapsed between a start call and an end call, using one lazily created
 * shared instance. The plain and tagged pairs read and write the same startTime, so overlapping
 * measurements overwrite each other's start. The tag appears only in the end log line.
 */
package com.component.util;

import com.core.logger.Logger;

public class TimeStatisticsUtils {
    private long startTime = 0;
    private long startTime1 = 0;
    private static TimeStatisticsUtils timeStatisticsUtils;
    private TimeStatisticsUtils() {

    }

    public static TimeStatisticsUtils getInstance() {

        if (timeStatisticsUtils == null) {
            timeStatisticsUtils = new TimeStatisticsUtils();
        }
        return timeStatisticsUtils;
    }

    public void startTime() {
        startTime = System.currentTimeMillis();
        Logger.i("开始 " + startTime);
    }

    public void endTime() {
        Logger.i("耗时 " + (System.currentTimeMillis() - startTime));
    }

    public void startTimeByTag(String s) {
        startTime = System.currentTimeMillis();
    }

    public void endTimeByTag(String s) {
        Logger.i(s + "_耗时 " + (System.currentTimeMillis() - startTime));
    }
}
