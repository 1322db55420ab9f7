/*
 * Static logger whose level methods all go through print. print checks the global switch and the
 * minimum level, joins the messages and writes them with Log.println. LOG_OPEN, LOG_LEVEL and
 * LOG_TAG are public mutable statics read on every call, so changing them affects all later calls.
 */
package com.core.logger;

import android.util.Log;

/**
 * 日志工具:多个参数以空格拼接输出,Throwable会附带堆栈
 * 开关与级别由ConfigBuilder按配置设置
 */
public final class Logger {
    /** 日志开关 */
    public static boolean LOG_OPEN = true;
    /** 最低输出级别 */
    public static LogType LOG_LEVEL = LogType.V;
    /** 默认标签 */
    public static LogTag LOG_TAG = LogTag.mk("Logger");

    private Logger() {
    }

    public static void v(Object... msgs) {
        print(LogType.V, LOG_TAG, null, msgs);
    }

    public static void d(Object... msgs) {
        print(LogType.D, LOG_TAG, null, msgs);
    }

    public static void i(Object... msgs) {
        print(LogType.I, LOG_TAG, null, msgs);
    }

    public static void w(Object... msgs) {
        print(LogType.W, LOG_TAG, null, msgs);
    }

    public static void e(Object... msgs) {
        print(LogType.E, LOG_TAG, null, msgs);
    }

    public static void e(Throwable pThrowable) {
        // No varargs are passed, so msgs is an empty array and only the stack trace is printed.
        print(LogType.E, LOG_TAG, pThrowable);
    }

    public static void e(Throwable pThrowable, Object... msgs) {
        print(LogType.E, LOG_TAG, pThrowable, msgs);
    }

    /**
     * 以LogTag输出
     */
    public static void d(LogTag pTag, Object... msgs) {
        print(LogType.D, pTag, null, msgs);
    }

    public static void e(LogTag pTag, Object... msgs) {
        print(LogType.E, pTag, null, msgs);
    }

    /**
     * Unity资源相关的调试日志,使用单独的"Hs"标签便于过滤
     */
    public static void Hs(Object... msgs) {
        // Makes a new tag object on every call; print uses only its string.
        print(LogType.D, LogTag.mk("Hs"), null, msgs);
    }

    private static void print(LogType pType, LogTag pTag, Throwable pThrowable, Object... msgs) {
        // Compares Log priorities: with LOG_LEVEL W (5), a D call (3) is dropped while E (6) is
        // printed.
        if (!LOG_OPEN || pType.priority() < LOG_LEVEL.priority()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (msgs != null) {
            for (Object msg : msgs) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                // A Throwable among msgs prints its full stack trace. Other values go through
                // String.valueOf, so null prints as "null".
                builder.append(msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
            }
        }
        if (pThrowable != null) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(Log.getStackTraceString(pThrowable));
        }
        // A null tag falls back to the default LOG_TAG.
        String tag = pTag == null ? LOG_TAG.gTag() : pTag.gTag();
        Log.println(pType.priority(), tag, builder.toString());
    }
}
