/*
 * Turns a MotionEvent action code into its constant's name, and unknown codes give a string
 * carrying the raw id.
 */
package com.syrerix.baseholder.util;

import android.view.MotionEvent;

/**
 * 触摸事件工具。
 */
public class TouchEventUtil {
    /**
     * 返回事件动作的名称
     */
    public static String getTouchAction(int actionID){
        // Any code not listed below, such as a pointer or hover action, keeps this default, so 7
        // yields "Unknow:id=7". Pass a masked action, because a value with a pointer index packed
        // into its high bits also falls through to this default.
        String action = "Unknow:id="+actionID;
        switch (actionID){
            case MotionEvent.ACTION_DOWN:
                action = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_UP:
                action = "ACTION_UP";
                break;
            case MotionEvent.ACTION_MOVE:
                action = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                action = "ACTION_CANCEL";
                break;
            case MotionEvent.ACTION_OUTSIDE:
                action = "ACTION_OUTSIDE";
                break;

        }
        return action;
    }
}
