/*
 * Turns counts into short display strings, and every public method hands its value to
 * globalFormat. When LocaleUtil reports Chinese, globalFormat uses units of W (10,000). Otherwise
 * it uses k (1,000), capped at "1m+". Both forms shorten through bufferFloat, which keeps at most
 * one decimal.
 */
package com.component.util;

public class CountUtil {
    private final static int WAN = 10000;
    private final static int THOUSAND = 1000;
    private final static int MILLION = 1000000;
    private final static int CHINA_LIMIT = 99999999;
    private final static int ROUND_LIMIT = 7;

    /**
     * 计数
     *
     * @param count 数量
     */
    public static String count(int count) {
        return globalFormat(count);
    }

    /**
     * 计数
     */
    public static String format7(long count) {
        return globalFormat(count);
    }

    /**
     * zh<10,000: no change
     * 10,000<=zh<99,999,999: keep max one decimal place, eg: 1.2W
     * zh=99,999,999: 9999.9W
     * zh>99,999,999: 9999.9W+
     * eng<1000: no change, eg: 500
     * 1000<=eng<1,000,000: keep max one decimal place, eg: 1.1k
     * eng>=1,000,000: 1m+
     */
    public static String format(long count) {
        return globalFormat(count);
    }

    /**
     * 小数部分截去后计数
     */
    public static String mineFormat(double count) {
        // The cast drops the fraction toward zero, so 12345.9 is counted as 12345.
        return globalFormat((long) count);
    }

    /**
     * 海外计数格式
     */
    private static String overseaFormat(long num) {
        if (num < THOUSAND)
            return String.valueOf(num);
        else if (num < MILLION) {
            // Example: 1500 gives 1.5, which bufferFloat keeps, so the result is "1.5k"; 500 stays
            // "500".
            return StringUtil.format("%sk", bufferFloat(num / (float) THOUSAND));
        } else {
            return "1m+";
        }
    }

    /**
     * 全球公用计算
     *
     * @param num
     * @return
     */

    public static String globalFormat(long num) {
        if (LocaleUtil.isZh()) {
            return chineseFormat(num);
        } else {
            return overseaFormat(num);
        }
    }

    /**
     * 中文计数格式，以W为单位
     */
    private static String chineseFormat(long count) {
        if (count < WAN)
            return String.valueOf(count);
        else if (count < CHINA_LIMIT) {
            return StringUtil.format("%sW", bufferFloat(count / (float) WAN));
        } else if (count == CHINA_LIMIT) {
            return "9999.9W";
        } else
            return "9999.9W+";
    }

    //进行小数操作，保留一位小数
    private static String bufferFloat(float dmbval) {
        // Splits at the point; an all-zero fraction returns only the integer part, e.g. 1.0 gives
        // "1", so 10000 shows as "1W".
        String[] split = String.valueOf(dmbval).split("\\.");
        if (Integer.parseInt(split[1]) == 0) {
            return split[0];
        }
        float bufferval;
        // A first decimal below 7 gets 0.05 added before cutting to one decimal, which rounds half
        // up: 1.2345 becomes 1.2845, giving "1.2", and 1.66 becomes 1.71, giving "1.7". From 7 up
        // the value is only cut, so 1.78 gives "1.7".
        if (Integer.parseInt(split[1].substring(0, 1)) < ROUND_LIMIT) {
            bufferval = (float) (dmbval + 0.05);
        } else {
            bufferval = dmbval;
        }
        String effectivevalue = String.valueOf(bufferval);
        effectivevalue = effectivevalue.substring(0, effectivevalue.indexOf(".") + 2);
        return effectivevalue;
    }
}
