/*
 * Static string helpers: emptiness checks that also treat the text "null" as empty, resource
 * lookups through BaseApp.mContext, input checks (identity numbers, emoji, special characters,
 * exchange codes), display formatters, and the channel from the manifest meta-data. The resource
 * lookups return "" until BaseApp.mContext is set, and blockingHandle shows its messages through
 * Toaster using those lookups. No method keeps state between calls.
 */
package com.component.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.activity.BaseApp;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers: emptiness checks, resource strings, input checks and small formatters.
 */
public class StringUtil {

    /** Application meta-data key naming the distribution channel. */
    public static final String CHANNEL_META_KEY = "CHANNEL";
    /** Channel used when the manifest names none. */
    public static final String DEFAULT_CHANNEL = "google";

    public static boolean isEmpty(CharSequence str) {
        // The literal text "null" counts as empty, so String.valueOf of a null object reads as
        // missing.
        return str == null || str.length() == 0 || "null".contentEquals(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** A string resource of the application, formatted with args when there are any. */
    public static String getString(int resId, Object... args) {
        Context context = BaseApp.mContext;
        if (context == null) {
            return "";
        }
        // Without args the plain string is returned, so a resource holding % signs is not run
        // through the formatter.
        if (args == null || args.length == 0) {
            return context.getResources().getString(resId);
        }
        return context.getResources().getString(resId, args);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** A chat session id: the own user id and the other side's id joined by an underscore, in that order. */
    public static String linkUnderLine(String first, String second) {
        // linkUnderLine("12", "34") gives "12_34"; swapping the arguments gives a different id.
        return first + "_" + second;
    }

    /** Tells the user that the text was refused for the sensitive words in labels. */
    public static void blockingHandle(List<String> labels) {
        if (labels == null || labels.isEmpty()) {
            Toaster.show(getString(R.string.component_sensitive_words));
        } else {
            // The labels are joined with commas, without spaces, into the resource's format
            // argument.
            Toaster.show(getString(R.string.component_sensitive_words_with, TextUtils.join(",", labels)));
        }
    }

    /**
     * Position weights for the first 17 digits; the weighted sum modulo 11 indexes ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** Whether idCard is a resident identity card number: 15 digits, or 17 digits with a valid check character. */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            // The 15-digit form holds a six-digit yyMMdd date at index 6, which is read as 19yy;
            // this form has no check character.
            return isValidDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        // The 18-character form carries a full yyyyMMdd date at index 6.
        if (!isValidDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the 17 digits are summed, and the regex above has already made them digits; the
            // check character is not part of the sum.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For example, a sum of 30 gives 30 % 11 = 8, so the last character must be '4'; a
        // remainder of 2 requires 'X'.
        return ID_CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isValidDate(String yyyyMMdd) {
        // Both callers have already matched digits only, so parseInt cannot fail here.
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2000 and 1996 are leap years and 1900 is not, so 19000229 is
        // rejected.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int max = month == 2 && leap ? 29 : days[month - 1];
        return day <= max;
    }

    /** Whether the text holds an emoji or another character outside the basic multilingual plane or from the symbol blocks. */
    public static boolean containsEmoji(CharSequence source) {
        if (source == null) {
            return false;
        }
        String s = source.toString();
        // Walks by code point, so a surrogate pair such as U+1F600 is tested as one character.
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (isEmojiCodePoint(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int cp) {
        return cp >= 0x1F000 // emoticons, pictographs, transport, flags...
                || (cp >= 0x2600 && cp <= 0x27BF) // misc symbols, dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF) // arrows and stars
                || (cp >= 0x2190 && cp <= 0x21FF) // arrows
                || (cp >= 0xFE00 && cp <= 0xFE0F) // variation selectors
                || cp == 0x200D || cp == 0x20E3 || cp == 0x3030 || cp == 0x303D
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122;
    }

    /** Whether the text holds only letters, digits, underscores and spaces (true means it has no special character). */
    public static boolean compileExChar(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            // A letter or digit of any script passes, so accented and CJK letters count as
            // ordinary; an empty string returns true.
            if (!(Character.isLetterOrDigit(cp) || cp == '_' || cp == ' ')) {
                return false;
            }
            i += Character.charCount(cp);
        }
        return true;
    }

    /** Splits str into pieces of length characters (the last may be shorter). */
    public static List<String> getStrList(String str, int length) {
        List<String> list = new ArrayList<>();
        if (str == null) {
            return list;
        }
        // A non-positive length, or a string no longer than it, comes back as one piece.
        if (length <= 0 || str.length() <= length) {
            list.add(str);
            return list;
        }
        for (int start = 0; start < str.length(); start += length) {
            // "abcdefg" with length 3 gives "abc", "def" and "g".
            list.add(str.substring(start, Math.min(str.length(), start + length)));
        }
        return list;
    }

    /** The address with the middle of its local part hidden: "ab***@mail.com". */
    public static String resultEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        // An address with no '@' (-1) or with '@' first is returned unchanged.
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        String keep = name.length() <= 2 ? name.substring(0, 1) : name.substring(0, 2);
        return keep + "***" + email.substring(at);
    }

    /** The distribution channel from the application's meta-data. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object value = meta.get(CHANNEL_META_KEY);
                // toString also turns a non-string meta-data value, such as a number, into text; a
                // missing, empty or unreadable value falls through to DEFAULT_CHANNEL.
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    /** The text cut to maxLength characters, with "..." when it was longer. */
    public static String formatString(int maxLength, String str) {
        if (str == null) {
            return "";
        }
        if (str.length() <= maxLength) {
            return str;
        }
        // Cutting at 5 turns "abcdefgh" into "abcde...", so the result is maxLength + 3 characters
        // long.
        return str.substring(0, maxLength) + "...";
    }

    /** A byte count as B, KB, MB or GB with up to two decimals. */
    public static String formatNetCell(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides by 1024 until the value is under 1024 or the unit is TB: 1536 gives 1.50KB and
        // 1048576 gives 1.00MB; larger values stay in TB.
        do {
            value /= 1024d;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Whether text fits an exchange code: 1 to 20 characters. */
    public static boolean isExchangeCodeSize(String text) {
        // Length counts UTF-16 units, so a character outside the basic plane uses two of the 20.
        return text != null && text.length() > 0 && text.length() <= EXCHANGE_CODE_MAX;
    }

    private static final int EXCHANGE_CODE_MAX = 20;
}
