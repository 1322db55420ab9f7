/*
 * Shows text toasts from any thread: show joins its arguments, then moves to the main looper,
 * where one shared Toast reference, sToast, and one cancel task, sCancelRunnable, are handled.
 * Every access to sToast happens on the main thread, either inline when the caller is already
 * there or posted through sHandler, so no locking is needed. Custom durations end when
 * sCancelRunnable runs after the requested delay, and cancel, cancel(long) and cancelAll all reuse
 * that same runnable.
 */
package com.core.toaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.core.frame.basis.FrameApplication;

/**
 * Toast工具:可在任意线程调用,多个参数直接拼接显示
 * 时长与排队方式由ConfigBuilder按配置设置
 */
public final class Toaster {
    /** 调试Toast开关 */
    public static boolean DEBUG_OPEN = false;
    /** 默认时长 */
    public static ToastDuration DURATION = ToastDuration.SHORT;
    /** 是否等待上一个Toast */
    public static ToastNW NEED_WAIT = ToastNW.NEED_WAIT;

    /**
     * Bound to the main looper so posted show and cancel work runs on the UI thread, whatever
     * thread called in.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;
    private static final Runnable sCancelRunnable = new Runnable() {
        @Override
        public void run() {
            cancelNow();
        }
    };

    private Toaster() {
    }

    public static void show(Object... msgs) {
        show(DURATION, msgs);
    }

    public static void show(final ToastDuration pDuration, Object... msgs) {
        final String text = join(msgs);
        // 没有可显示的内容时不弹出
        if (text.length() == 0) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = FrameApplication.instance();
                if (context == null) {
                    return;
                }
                // With NEED_WAIT the old toast is not cancelled; only the reference is replaced,
                // so later cancels reach just the newest toast.
                if (NEED_WAIT == ToastNW.No_NEED_WAIT) {
                    cancelNow();
                }
                // Removes a cancel timer left by an earlier custom-duration toast, which would
                // otherwise cut this new toast short.
                sHandler.removeCallbacks(sCancelRunnable);
                ToastDuration duration = pDuration == null ? DURATION : pDuration;
                sToast = Toast.makeText(context, text, duration.toastLength());
                sToast.show();
                // 自定义时长到时主动取消
                if (duration != ToastDuration.SHORT && duration != ToastDuration.LONG) {
                    sHandler.postDelayed(sCancelRunnable, duration.gDuration());
                }
            }
        });
    }

    /**
     * 立即取消当前Toast
     */
    public static void cancel() {
        runOnMain(sCancelRunnable);
    }

    /**
     * 延时取消当前Toast
     */
    public static void cancel(long delayMillis) {
        // Posts straight to sHandler instead of going through runOnMain, and replaces any pending
        // timer, so the last delay requested wins.
        sHandler.removeCallbacks(sCancelRunnable);
        sHandler.postDelayed(sCancelRunnable, delayMillis);
    }

    /**
     * 取消当前及等待中的Toast
     */
    public static void cancelAll() {
        sHandler.removeCallbacks(sCancelRunnable);
        cancel();
    }

    private static void cancelNow() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void runOnMain(Runnable pRunnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pRunnable.run();
        } else {
            sHandler.post(pRunnable);
        }
    }

    private static String join(Object... msgs) {
        StringBuilder builder = new StringBuilder();
        if (msgs != null) {
            for (Object msg : msgs) {
                // Null arguments are skipped, so show(null, "a") shows "a"; if every argument is
                // null the result is empty and show returns early.
                if (msg != null) {
                    builder.append(msg);
                }
            }
        }
        return builder.toString();
    }
}
