/*
 * Framework dialog base that passes both constructors through to the platform dialog and adds no
 * behavior of its own.
 */
package com.core.frame.widget;

import android.content.Context;

/**
 * 框架的对话框基类
 */
public class Dialog extends android.app.Dialog {

    public Dialog(Context context) {
        super(context);
    }

    public Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
