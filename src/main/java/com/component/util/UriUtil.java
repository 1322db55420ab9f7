/*
 * Parses URL query strings into an Android Bundle of string values, and splits a URL at its first
 * '?' into the part before and the query after.
 */
package com.component.util;

import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLDecoder;

public class UriUtil {
    public UriUtil() {
    }

    /**
     * Returns an empty Bundle for null or empty input. Each '&' segment splits at its first '='
     * only, so "a=b=c" stores a as "b=c". Values are URL-decoded, so "x%20y" becomes "x y", while
     * keys are not. A bare "flag" stores "", empty segments are skipped, and a repeated key keeps
     * its last value.
     */
    public static Bundle generateParams(String paramsStr) {
        Bundle params = new Bundle();
        if (TextUtils.isEmpty(paramsStr)) {
            return params;
        } else {
            String[] paramsArray = paramsStr.split("[&]");
            String[] parts = paramsArray;
            int count = paramsArray.length;

            for (int index = 0; index < count; ++index) {
                String part = parts[index];
                String[] pair = part.split("[=]", 2);
                if (pair.length > 1) {
                    params.putString(pair[0], URLDecoder.decode(pair[1]));
                } else if (!TextUtils.isEmpty(pair[0])) {
                    params.putString(pair[0], "");
                }
            }

            return params;
        }
    }

    public static String[] splitUrl(String strUrl) {
        // With no '?' the array has one element, and with several '?' only the first one splits,
        // so "p?a=1?b" gives "p" and "a=1?b".
        return strUrl.trim().split("[?]", 2);
    }
}
