/*
 * Instantiates a BaseConfig subclass by reflection and initializes it for the debug flag. It then
 * keeps it as the global config and copies its fields into the static settings of Logger, Toaster,
 * SpManager, FileUtils and HttpManager.
 */
package com.core.frame.configs;

import com.core.frame.utils.FileUtils;
import com.core.logger.Logger;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;

/**
 * 创建框架配置,并把配置交给日志、Toast、SP、文件与网络模块
 */
public final class ConfigBuilder {
    private static BaseConfig sConfig;

    private ConfigBuilder() {
    }

    /**
     * 实例化配置类并以isDebug初始化
     */
    public static synchronized <T extends BaseConfig> T createConfig(Class<T> pConfigClass, boolean isDebug) {
        T config;
        try {
            // Needs an accessible no-argument constructor; access and instantiation failures
            // become IllegalArgumentException, while exceptions thrown by the constructor itself
            // pass through.
            config = pConfigClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("config class needs a public no-argument constructor: " + pConfigClass, e);
        }
        // init runs before apply so the copied fields already reflect isDebug.
        config.init(isDebug);
        sConfig = config;
        apply(config);
        return config;
    }

    /**
     * @return 当前配置,createConfig之前为null
     */
    public static BaseConfig getConfigInfo() {
        return sConfig;
    }

    private static void apply(BaseConfig config) {
        Logger.LOG_OPEN = config.LOG_OPEN;
        Logger.LOG_LEVEL = config.LOG_LEVEL;

        Toaster.DEBUG_OPEN = config.TOAST_DEBUG_OPEN;
        Toaster.DURATION = config.TOAST_DURATION;
        Toaster.NEED_WAIT = config.TOAST_NEED_WAIT;

        SpManager.init(config.spAll);
        FileUtils.init(config.BASE_DIR);

        HttpManager.configure(config.NET_LOG_TAG, config.NET_LOG_DETAILS, config.NET_LOG_DETAILS_All,
                config.CONNECT_TIMEOUT, config.WRITE_TIMEOUT, config.READ_TIMEOUT, config.SP_Cookie);
    }
}
