/*
 * Maps each level to its android.util.Log priority, so Logger can filter by comparing these
 * numbers with the configured minimum.
 */
package com.core.logger;

import android.util.Log;

/**
 * 日志级别,由低到高;低于配置级别的日志不输出
 */
public enum LogType {
    V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR), A(Log.ASSERT);

    private final int priority;

    LogType(int pPriority) {
        priority = pPriority;
    }

    /**
     * @return android.util.Log中对应的优先级
     */
    public int priority() {
        return priority;
    }
}
