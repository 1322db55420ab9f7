/*
 * Base Application that publishes itself as a static instance and starts network monitoring in
 * onCreate. Subclasses then call initFrameSetting to build the configuration that ConfigBuilder
 * pushes to the framework modules.
 */
package com.core.frame.basis;

import android.app.Application;

import com.core.frame.configs.BaseConfig;
import com.core.frame.configs.ConfigBuilder;
import com.core.frame.utils.net.Monitor;

/**
 * 框架的Application基类:保存全局实例,启动网络监控,按配置类初始化框架
 */
public abstract class FrameApplication extends Application {
    private static FrameApplication sInstance;
    private BaseConfig mConfig;

    /**
     * @return 当前Application,onCreate之前为null
     */
    public static FrameApplication instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Monitor.startMonitor(this);
    }

    /**
     * 创建配置并初始化日志、Toast、SP、文件目录与网络
     *
     * @param pConfigClass 配置类,需有无参构造
     * @param isDebug      是否调试环境
     */
    public final void initFrameSetting(Class<? extends BaseConfig> pConfigClass, boolean isDebug) {
        // Each call builds a new config and applies it globally again; getConfig returns null
        // until the first call.
        mConfig = ConfigBuilder.createConfig(pConfigClass, isDebug);
    }

    public BaseConfig getConfig() {
        return mConfig;
    }

    /**
     * 退出应用:关闭所有页面
     */
    public void exit() {
        ActivityStackManager.exit();
    }
}
