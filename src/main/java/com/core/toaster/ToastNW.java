package com.core.toaster;

/**
 * 连续显示Toast时是否等待上一个显示完毕
 */
public enum ToastNW {
    /** 排队,等上一个显示完再显示 */
    NEED_WAIT,
    /** 不等待,立即取消上一个并显示新的 */
    No_NEED_WAIT
}
