/*
 * Stand-in for the Volcengine/bytedance AppLog SDK (com.bytedance.applog), a tracking service that is
 * not rebuilt here: where the SDK writes its log lines.
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
