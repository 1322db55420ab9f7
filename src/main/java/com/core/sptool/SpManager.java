/*
 * Caches one SpTool per SharedPreferences file name, each created from
 * FrameApplication.instance(). getSp creates a tool on first use and drops the whole cache when
 * the application instance changes. init only creates the listed files early, and getCommonSp is
 * the same lookup.
 */
package com.core.sptool;

import android.content.Context;

import com.core.frame.basis.FrameApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences管理:按文件名缓存SpTool
 * 配置中列出的公共文件在init时创建,其他文件在首次使用时创建
 */
public final class SpManager {
    private static final Map<String, SpTool> sTools = new HashMap<>();
    /** 缓存所属的Application,换了Application(进程重建)时缓存作废 */
    private static Context sContext;

    private SpManager() {
    }

    /**
     * 创建配置中列出的公共SP文件
     */
    public static synchronized void init(String[] spAll) {
        if (spAll != null) {
            for (String name : spAll) {
                getSp(name);
            }
        }
    }

    /**
     * 公共SP文件(配置中的SP_*名称)
     */
    public static SpTool getCommonSp(String spName) {
        return getSp(spName);
    }

    /**
     * 任意名称的SP文件
     */
    public static synchronized SpTool getSp(String spName) {
        Context context = FrameApplication.instance();
        // A different application object means the cached tools hold an old Context, so all of
        // them are rebuilt on demand.
        if (context != sContext) {
            sTools.clear();
            sContext = context;
        }
        SpTool tool = sTools.get(spName);
        if (tool == null) {
            tool = new SpTool(context, spName);
            sTools.put(spName, tool);
        }
        return tool;
    }
}
