/*
 * Measures strings by a width in which characters below 128 count 1 and all others count 2, and
 * truncates text to, or tests it against, a width limit `longer`. The three methods share the same
 * scan.
 */
package com.component.widget;

import android.text.TextUtils;

public class TextHelper {
  /**
   * The scan records as position the last index where the running width equals longer, or reaches
   * longer+1 on a wide character, so a wide character straddling the limit is kept. Example:
   * "ab中文" with longer 3 reaches widths 1, 2, 4, 6, so position is 2 and the result is "ab中".
   */
  public static String handleText(String text, int longer) {
    if (TextUtils.isEmpty(text)) {
      return text;
    }
    int count = 0;
    int position = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c < 128) {
        count += 1;
      } else {
        count += 2;
      }
      if (longer == count || (c >= 128 && longer + 1 == count)) {
        position = i;
      }
    }
    if (count > longer) {
      return text.substring(0, position + 1);
    }
    return text;
  }

  /**
   * Cuts before position and appends "...". For example, "ab中文" with longer 3 gives "ab...".
   */
  public static String handleTextWithEclipse(String text, int longer) {
    if (TextUtils.isEmpty(text)) {
      return text;
    }
    int count = 0;
    int position = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c < 128) {
        count += 1;
      } else {
        count += 2;
      }
      if (longer == count || (c >= 128 && longer + 1 == count)) {
        position = i;
      }
    }
    if (count > longer) {
      return text.substring(0, position) + "...";
    }
    return text;
  }

  /**
   * Reports whether the total width exceeds longer; null or empty input gives false.
   */
  public static boolean handleTextLimit(String text, int longer) {
    if (TextUtils.isEmpty(text)) {
      return false;
    }
    int count = 0;
    int position = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c < 128) {
        count += 1;
      } else {
        count += 2;
      }
      if (longer == count || (c >= 128 && longer + 1 == count)) {
        position = i;
      }
    }
    return count > longer;
  }
}
