/*
 * Compares dotted version strings one segment at a time, reading each segment as a number and
 * padding the shorter string with zeros.
 */
package com.core.frame.utils;

/**
 * 版本号比较
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * 按"."分段逐段比较数字,缺少的段按0计
     *
     * @return newVersion比oldVersion新时为1,旧时为-1,相同为0
     */
    public static long compareVersions(String oldVersion, String newVersion) {
        String[] olds = split(oldVersion);
        String[] news = split(newVersion);
        // Loops to the longer length. "1.2" against "1.2.0" compares 1,2,0 with 1,2,0 and returns
        // 0, while "1.2" against "1.2.1" returns 1.
        int size = Math.max(olds.length, news.length);
        for (int i = 0; i < size; i++) {
            long o = i < olds.length ? number(olds[i]) : 0;
            long n = i < news.length ? number(news[i]) : 0;
            if (n != o) {
                return n > o ? 1 : -1;
            }
        }
        return 0;
    }

    private static String[] split(String version) {
        // A null or blank version becomes zero segments, so it compares equal to "0" and older
        // than any version with a nonzero segment.
        return version == null || version.trim().length() == 0 ? new String[0] : version.trim().split("\\.");
    }

    /**
     * 取段首的数字部分,如"3-beta"取3,没有数字时为0
     */
    private static long number(String part) {
        int end = 0;
        // Stops after 18 digits so parseLong cannot overflow. A longer run of digits is cut to its
        // first 18.
        while (end < part.length() && Character.isDigit(part.charAt(end)) && end < 18) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
