/*
 * Wraps a log tag string. Instances come only from mk, and toString returns the same text as gTag.
 */
package com.core.logger;

/**
 * 日志标签
 */
public final class LogTag {
    private final String tag;

    private LogTag(String pTag) {
        tag = pTag;
    }

    /**
     * 创建日志标签
     */
    public static LogTag mk(String pTag) {
        return new LogTag(pTag);
    }

    public String gTag() {
        return tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
