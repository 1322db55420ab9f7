/*
 * Deprecated wrapper that forwards dp/px conversion to SizeUtils, ignoring the Context argument.
 */
package com.component.util;

import android.content.Context;

@Deprecated
public class DpUtils {

	public static int px2dip(Context context, float pxValue) {

		return SizeUtils.px2dp(pxValue);
	}

	public static int dip2px(Context context, float dpValue) {

		return SizeUtils.dp2px(dpValue);
	}

}
